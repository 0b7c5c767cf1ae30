/*
 * Binds a bottom insurance renewal onboarding layout, whose root is a ConstraintLayout, exposing
 * its divider, title and three buttons as final fields. The inflate methods end in bind, which
 * looks up each view in a fixed order and throws with the name of the first absent id. A returned
 * instance therefore has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class InsuranceRenewalOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Button goForInsuranceOfferBtn;

  @NonNull
  public final TextView insuranceRenewalTitle;

  @NonNull
  public final Button remindMeLaterBtn;

  @NonNull
  public final Button saveBtn;

  public InsuranceRenewalOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Button goForInsuranceOfferBtn,
      @NonNull TextView insuranceRenewalTitle, @NonNull Button remindMeLaterBtn,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.goForInsuranceOfferBtn = goForInsuranceOfferBtn;
    this.insuranceRenewalTitle = insuranceRenewalTitle;
    this.remindMeLaterBtn = remindMeLaterBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceRenewalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceRenewalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_insurance_renewal_onboarding, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceRenewalOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup exits with id naming the view that was sought. For example, if
    // remind_me_later_btn is absent, the buttons checked after it are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_for_insurance_offer_btn;
      Button goForInsuranceOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (goForInsuranceOfferBtn == null) {
        break missingId;
      }

      id = R.id.insurance_renewal_title;
      TextView insuranceRenewalTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRenewalTitle == null) {
        break missingId;
      }

      id = R.id.remind_me_later_btn;
      Button remindMeLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindMeLaterBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new InsuranceRenewalOnboardingBinding((ConstraintLayout) rootView, divider,
          goForInsuranceOfferBtn, insuranceRenewalTitle, remindMeLaterBtn, saveBtn);
    }
    // Produces a name such as package:id/save_btn so the error identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
