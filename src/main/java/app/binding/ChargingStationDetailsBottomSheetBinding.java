/*
 * Binds the charging station details bottom sheet layout. It gives direct fields for a
 * closest-to-you label, a nested electric station item binding, a location count label and a
 * RecyclerView. inflate builds the tree, and bind resolves the children in declaration order,
 * throwing with the name of the first one missing. The layout field is not looked up by id. It is
 * the root itself, so layout and rootView always refer to the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class ChargingStationDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closestToYou;

  /**
   * Binding built by ElectricStationBinding.bind from the view with id
   * item_electric_station_layout, giving access to that item's inner views.
   */
  @NonNull
  public final ElectricStationBinding itemElectricStationLayout;

  @NonNull
  public final TextView locationsCount;

  /**
   * Same object as rootView, taken from the cast root in bind; a change made through one is seen
   * through the other.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  public ChargingStationDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closestToYou, @NonNull ElectricStationBinding itemElectricStationLayout,
      @NonNull TextView locationsCount, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closestToYou = closestToYou;
    this.itemElectricStationLayout = itemElectricStationLayout;
    this.locationsCount = locationsCount;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingStationDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, because attachToRoot is false.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_charging_station_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingStationDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closest_to_you;
      TextView closestToYou = ViewBindings.findChildViewById(rootView, id);
      if (closestToYou == null) {
        break missingId;
      }

      // Looked up as a plain View and passed to ElectricStationBinding.bind on the next step,
      // which resolves the item's children.
      id = R.id.item_electric_station_layout;
      View itemElectricStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemElectricStationLayout == null) {
        break missingId;
      }
      ElectricStationBinding binding_itemElectricStationLayout = ElectricStationBinding.bind(itemElectricStationLayout);

      id = R.id.locations_count;
      TextView locationsCount = ViewBindings.findChildViewById(rootView, id);
      if (locationsCount == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. A root that is not a ConstraintLayout fails at
      // this cast with ClassCastException, not with the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // If recycler_view is absent, id holds R.id.recycler_view when the break fires, because the
      // cast above left id unchanged.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChargingStationDetailsBottomSheetBinding((ConstraintLayout) rootView, closestToYou,
          binding_itemElectricStationLayout, locationsCount, layout, recyclerView);
    }
    // getResourceName resolves the id stored before the failed lookup into its resource name, so
    // the exception names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
