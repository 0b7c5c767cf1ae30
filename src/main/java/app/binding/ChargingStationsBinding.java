/*
 * Holds typed references into the activity_charging_stations layout: a CoordinatorLayout root, its
 * app bar, a map view, and two included sub-layouts that are kept as their own binding objects
 * rather than as plain views. inflate creates the view tree and passes it to bind. bind resolves
 * each child by id, and for the two includes it calls ChargingStationsBottomSheetBinding.bind and
 * ChargingStationsToolbarBinding.bind. The first id it cannot find stops binding with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

public final class ChargingStationsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChargingStationsBottomSheetBinding bottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ChargingStationsToolbarBinding toolbar;

  public ChargingStationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChargingStationsBottomSheetBinding bottomSheet,
      @NonNull MapView mapView, @NonNull ChargingStationsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so inflate(inflater) with a null parent
    // returns a detached tree, while attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_charging_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingStationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // The bottom sheet is fetched as a plain View because only the nested binding built next is
      // stored. If that nested bind finds one of its own children missing, its exception escapes
      // before map_view and toolbar are checked.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      ChargingStationsBottomSheetBinding binding_bottomSheet = ChargingStationsBottomSheetBinding.bind(bottomSheet);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ChargingStationsToolbarBinding binding_toolbar = ChargingStationsToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ChargingStationsBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_bottomSheet, mapView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
