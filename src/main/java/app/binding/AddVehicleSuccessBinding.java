/*
 * Inflates or binds the add-vehicle success layout and keeps typed references to its root
 * ConstraintLayout and five children: a button, two images and two text views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. bind either returns a
 * fully populated instance or throws, naming the first id it could not find, so no instance is
 * ever built with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddVehicleSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backToPersonalArea;

  @NonNull
  public final ImageView circleShape;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleNumber;

  public AddVehicleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToPersonalArea, @NonNull ImageView circleShape,
      @NonNull TextView description, @NonNull ImageView vehicleImage,
      @NonNull TextView vehicleNumber) {
    this.rootView = rootView;
    this.backToPersonalArea = backToPersonalArea;
    this.circleShape = circleShape;
    this.description = description;
    this.vehicleImage = vehicleImage;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached. Attaching happens below only on request, and then parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_vehicle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result leaves id pointing at the missing
      // view. For example, if circle_shape is absent, id holds R.id.circle_shape when the break
      // fires.
      id = R.id.back_to_personal_area;
      Button backToPersonalArea = ViewBindings.findChildViewById(rootView, id);
      if (backToPersonalArea == null) {
        break missingId;
      }

      id = R.id.circle_shape;
      ImageView circleShape = ViewBindings.findChildViewById(rootView, id);
      if (circleShape == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddVehicleSuccessBinding((ConstraintLayout) rootView, backToPersonalArea,
          circleShape, description, vehicleImage, vehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
