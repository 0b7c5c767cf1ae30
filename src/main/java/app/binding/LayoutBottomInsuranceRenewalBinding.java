/*
 * Binds the layout_bottom_insurance_renewal layout, a ConstraintLayout root holding two buttons
 * found by id. bind looks up go_for_insurance_offer_btn and then save_btn, and throws naming the
 * first one absent. inflate inflates the layout, optionally adds it to a parent, and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class LayoutBottomInsuranceRenewalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button goForInsuranceOfferBtn;

  @NonNull
  public final Button saveBtn;

  /**
   * Stores the three references as given; no lookup or check happens here.
   */
  public LayoutBottomInsuranceRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goForInsuranceOfferBtn, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.goForInsuranceOfferBtn = goForInsuranceOfferBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomInsuranceRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomInsuranceRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root handed to bind is this layout's ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.layout_bottom_insurance_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomInsuranceRenewalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both buttons are missing the exception names this id.
      id = R.id.go_for_insurance_offer_btn;
      Button goForInsuranceOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (goForInsuranceOfferBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Only reached when both buttons were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new LayoutBottomInsuranceRenewalBinding((ConstraintLayout) rootView,
          goForInsuranceOfferBtn, saveBtn);
    }
    // id holds whichever button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
