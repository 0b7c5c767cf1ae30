/*
 * Binds the activity_new_vehicle_summary layout, a ConstraintLayout root with an app bar, a
 * ViewFlipper and three included sub-layouts, each wrapped in its own binding class. The inflate
 * overloads build the tree and call bind, which finds each child by id in a fixed order. For an
 * included layout, bind finds the include's root view and passes it to that layout's own bind
 * before moving on. The result holds every view and nested binding, or bind throws naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

public final class NewVehicleSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final AddVehicleSuccessBinding addVehicleSuccess;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final AddVehicleFailBinding addVehicleFail;

  /**
   * The constructor takes addVehicleFail before addVehicleSuccess, the reverse of the field order,
   * so arguments must follow the parameter list rather than the fields.
   */
  public NewVehicleSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludedLayoutBinding included,
      @NonNull AddVehicleFailBinding addVehicleFail,
      @NonNull AddVehicleSuccessBinding addVehicleSuccess, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.included = included;
    this.addVehicleFail = addVehicleFail;
    this.addVehicleSuccess = addVehicleSuccess;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVehicleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVehicleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_vehicle_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVehicleSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.included;
      // The include is found as a plain View and handed to IncludedLayoutBinding.bind, whose
      // result is stored in the included field.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.layout_add_vehicle_fail;
      View layoutAddVehicleFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicleFail == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its root is found. If a later id such as
      // view_flipper is absent, the nested bindings already built are dropped when the exception
      // is thrown.
      AddVehicleFailBinding binding_layoutAddVehicleFail
          = AddVehicleFailBinding.bind(layoutAddVehicleFail);

      id = R.id.layout_add_vehicle_success;
      View layoutAddVehicleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicleSuccess == null) {
        break missingId;
      }
      AddVehicleSuccessBinding binding_layoutAddVehicleSuccess
          = AddVehicleSuccessBinding.bind(layoutAddVehicleSuccess);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new NewVehicleSummaryBinding((ConstraintLayout) rootView, appBarLayout,
          binding_included, binding_layoutAddVehicleFail, binding_layoutAddVehicleSuccess,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
