/*
 * Binds the new-driver form layout. inflate builds the view tree and bind finds fourteen required
 * views: name and phone input fields with their wrapping layouts, a checkbox, an add button, and
 * the car's image, name and plate views. The included toolbar is wrapped in its own ToolbarBinding
 * rather than stored as a raw view, so toolbar children are reached through that nested object.
 * bind stops at the first missing id and reports it by resource name; otherwise it builds an
 * instance whose fields are all non-null.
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

public final class NewDriverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addDriverBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final LinearLayout carNamePlateLayout;

  @NonNull
  public final TextView enterDetailsTitle;

  /**
   * Nested binding for the included toolbar. It is created by ToolbarBinding.bind on the view
   * found under R.id.included; the toolbar's children are not looked up directly here.
   */
  @NonNull
  public final ToolbarBinding included;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final CheckBox understoodCb;

  /**
   * Stores the references as given, without checks. Only bind verifies that the views were found,
   * so code that calls this constructor directly must pass non-null views itself.
   */
  public NewDriverBinding(@NonNull ConstraintLayout rootView, @NonNull Button addDriverBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView carImage, @NonNull TextView carName,
      @NonNull LinearLayout carNamePlateLayout, @NonNull TextView enterDetailsTitle,
      @NonNull ToolbarBinding included, @NonNull LinearLayout linearLayout2,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneText,
      @NonNull TextView plateNumber, @NonNull CheckBox understoodCb) {
    this.rootView = rootView;
    this.addDriverBtn = addDriverBtn;
    this.appBarLayout = appBarLayout;
    this.carImage = carImage;
    this.carName = carName;
    this.carNamePlateLayout = carNamePlateLayout;
    this.enterDetailsTitle = enterDetailsTitle;
    this.included = included;
    this.linearLayout2 = linearLayout2;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.plateNumber = plateNumber;
    this.understoodCb = understoodCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the view that was not
    // found. Once one lookup fails, the views after it in the sequence are not searched.
    missingId: {
      id = R.id.add_driver_btn;
      Button addDriverBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDriverBtn == null) {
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

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_name_plate_layout;
      LinearLayout carNamePlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (carNamePlateLayout == null) {
        break missingId;
      }

      id = R.id.enter_details_title;
      TextView enterDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterDetailsTitle == null) {
        break missingId;
      }

      id = R.id.included;
      // The include's root is found as a plain View, because its type comes from the included
      // layout. If it is missing, the error names R.id.included rather than any toolbar child.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The include is bound only after its root was found. Any checks on the toolbar's own
      // children happen inside ToolbarBinding.bind.
      ToolbarBinding binding_included = ToolbarBinding.bind(included);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextInputEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.plate_number;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.understood_cb;
      CheckBox understoodCb = ViewBindings.findChildViewById(rootView, id);
      if (understoodCb == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested toolbar binding in place of the
      // raw include view. The cast requires a ConstraintLayout root.
      return new NewDriverBinding((ConstraintLayout) rootView, addDriverBtn, appBarLayout, carImage,
          carName, carNamePlateLayout, enterDetailsTitle, binding_included, linearLayout2,
          nameLayout, nameText, phoneLayout, phoneText, plateNumber, understoodCb);
    }
    // Example: if every view up to phone_layout exists but phone_text does not, id still holds
    // R.id.phone_text here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
