/*
 * Holds typed references to the views of the toolbar_car_activity layout so callers can reach them
 * without repeated lookups. Callers either call inflate, which builds the layout and hands the new
 * root to bind, or call bind directly on a root that was inflated elsewhere. bind checks each
 * required child id in a fixed order and fails on the first one that is absent. Otherwise it wraps
 * the root in an immutable binding, and that root also fills the toolbar field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class CarToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView batteryRange;

  @NonNull
  public final TextView carName;

  @NonNull
  public final LinearLayout carNameLayout;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, because bind passes the root cast to Toolbar for both arguments.
   */
  @NonNull
  public final Toolbar toolbar;

  public CarToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIcon,
      @NonNull TextView batteryRange, @NonNull TextView carName,
      @NonNull LinearLayout carNameLayout, @NonNull TextView carNumber, @NonNull View divider,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.batteryRange = batteryRange;
    this.carName = carName;
    this.carNameLayout = carNameLayout;
    this.carNumber = carNumber;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the explicit addView below, so bind always receives the layout root rather than the
    // parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null; for example, a missing battery_range leaves id at R.id.battery_range and the message
    // names that resource.
    missingId: {
      id = R.id.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.battery_range;
      TextView batteryRange = ViewBindings.findChildViewById(rootView, id);
      if (batteryRange == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_name_layout;
      LinearLayout carNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (carNameLayout == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is cast to Toolbar, so a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      return new CarToolbarBinding((Toolbar) rootView, backIcon, batteryRange, carName,
          carNameLayout, carNumber, divider, toolbar);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
