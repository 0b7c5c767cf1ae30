/*
 * Binds the new-vehicle form layout, which holds a license input field with its wrapping layout, a
 * checkbox, an add button, a car image, a title and an included toolbar. inflate builds the tree
 * and passes its root to bind, which searches for nine required views in a fixed order and throws
 * on the first one absent. The included toolbar is exposed as a nested ToolbarBinding, so its
 * children are reached through that object rather than through fields here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addVehicleBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView enterDetailsTitle;

  /**
   * Wraps the view found under R.id.included. It is created only after that view is confirmed
   * present.
   */
  @NonNull
  public final ToolbarBinding included;

  @NonNull
  public final TextInputLayout licenseLayout;

  @NonNull
  public final TextInputEditText licenseText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CheckBox understoodCb;

  public NewVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull Button addVehicleBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView carImage,
      @NonNull TextView enterDetailsTitle, @NonNull ToolbarBinding included,
      @NonNull TextInputLayout licenseLayout, @NonNull TextInputEditText licenseText,
      @NonNull LinearLayout linearLayout2, @NonNull CheckBox understoodCb) {
    this.rootView = rootView;
    this.addVehicleBtn = addVehicleBtn;
    this.appBarLayout = appBarLayout;
    this.carImage = carImage;
    this.enterDetailsTitle = enterDetailsTitle;
    this.included = included;
    this.licenseLayout = licenseLayout;
    this.licenseText = licenseText;
    this.linearLayout2 = linearLayout2;
    this.understoodCb = understoodCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break carries the first missing one to the
    // exception below. For instance, a layout that has all earlier views but lacks license_text
    // reports license_text.
    missingId: {
      id = R.id.add_vehicle_btn;
      Button addVehicleBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVehicleBtn == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.enter_details_title;
      TextView enterDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterDetailsTitle == null) {
        break missingId;
      }

      id = R.id.included;
      // Looked up as a generic View, since the included layout's structure is handled by
      // ToolbarBinding.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ToolbarBinding binding_included = ToolbarBinding.bind(included);

      id = R.id.license_layout;
      TextInputLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.license_text;
      TextInputEditText licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.understood_cb;
      CheckBox understoodCb = ViewBindings.findChildViewById(rootView, id);
      if (understoodCb == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new NewVehicleBinding((ConstraintLayout) rootView, addVehicleBtn, appBarLayout,
          carImage, enterDetailsTitle, binding_included, licenseLayout, licenseText, linearLayout2,
          understoodCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
