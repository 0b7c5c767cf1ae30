/*
 * Binds the fragment_treatment_step1 layout, whose NestedScrollView root holds a screen title,
 * eight ServiceView options, a FlexboxLayout, a main ConstraintLayout and a next button. inflate
 * creates the layout and passes its root to bind. bind looks up twelve children by id, in the
 * alphabetical order of their field names. It then either builds the immutable binding or throws
 * on the first child that is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melneren.mobile.app.ui.components.ServiceView;

import il.co.geely.app.R;

public final class TreatmentStep1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * One of eight ServiceView fields; each is a required child that bind looks up separately by its
   * own id.
   */
  @NonNull
  public final ServiceView carRecall;

  @NonNull
  public final ServiceView installingAccessories;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ServiceView periodicTreatment;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ServiceView summerTreatment;

  @NonNull
  public final ServiceView testPreparation;

  @NonNull
  public final ServiceView tinsmithing;

  @NonNull
  public final ServiceView treatmentAfterAccident;

  @NonNull
  public final FlexboxLayout treatmentsOptions;

  @NonNull
  public final ServiceView winterCare;

  public TreatmentStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull ServiceView carRecall, @NonNull ServiceView installingAccessories,
      @NonNull ConstraintLayout mainLayout, @NonNull Button nextButton,
      @NonNull ServiceView periodicTreatment, @NonNull TextView screenTitle,
      @NonNull ServiceView summerTreatment, @NonNull ServiceView testPreparation,
      @NonNull ServiceView tinsmithing, @NonNull ServiceView treatmentAfterAccident,
      @NonNull FlexboxLayout treatmentsOptions, @NonNull ServiceView winterCare) {
    this.rootView = rootView;
    this.carRecall = carRecall;
    this.installingAccessories = installingAccessories;
    this.mainLayout = mainLayout;
    this.nextButton = nextButton;
    this.periodicTreatment = periodicTreatment;
    this.screenTitle = screenTitle;
    this.summerTreatment = summerTreatment;
    this.testPreparation = testPreparation;
    this.tinsmithing = tinsmithing;
    this.treatmentAfterAccident = treatmentAfterAccident;
    this.treatmentsOptions = treatmentsOptions;
    this.winterCare = winterCare;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, the addView below needs a
    // non-null parent, and bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_treatment_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup and left unchanged on a break, so the message after the block
    // names the first absent id in lookup order; for example, if both next and winter_care are
    // missing, only R.id.next is reported because its lookup comes first.
    missingId: {
      id = R.id.car_recall;
      ServiceView carRecall = ViewBindings.findChildViewById(rootView, id);
      if (carRecall == null) {
        break missingId;
      }

      id = R.id.installing_accessories;
      ServiceView installingAccessories = ViewBindings.findChildViewById(rootView, id);
      if (installingAccessories == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The Button field is named nextButton but its id is R.id.next, so the layout must keep that
      // id for the lookup to succeed.
      id = R.id.next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.periodic_treatment;
      ServiceView periodicTreatment = ViewBindings.findChildViewById(rootView, id);
      if (periodicTreatment == null) {
        break missingId;
      }

      // The same id name appears in the activity_otp layout, but the lookup only searches under
      // this rootView, so each binding finds its own view.
      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.summer_treatment;
      ServiceView summerTreatment = ViewBindings.findChildViewById(rootView, id);
      if (summerTreatment == null) {
        break missingId;
      }

      id = R.id.test_preparation;
      ServiceView testPreparation = ViewBindings.findChildViewById(rootView, id);
      if (testPreparation == null) {
        break missingId;
      }

      id = R.id.tinsmithing;
      ServiceView tinsmithing = ViewBindings.findChildViewById(rootView, id);
      if (tinsmithing == null) {
        break missingId;
      }

      id = R.id.treatment_after_accident;
      ServiceView treatmentAfterAccident = ViewBindings.findChildViewById(rootView, id);
      if (treatmentAfterAccident == null) {
        break missingId;
      }

      id = R.id.treatments_options;
      FlexboxLayout treatmentsOptions = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsOptions == null) {
        break missingId;
      }

      id = R.id.winter_care;
      ServiceView winterCare = ViewBindings.findChildViewById(rootView, id);
      if (winterCare == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all twelve lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as the missing-view message.
      return new TreatmentStep1Binding((NestedScrollView) rootView, carRecall,
          installingAccessories, mainLayout, nextButton, periodicTreatment, screenTitle,
          summerTreatment, testPreparation, tinsmithing, treatmentAfterAccident, treatmentsOptions,
          winterCare);
    }
    // getResourceName converts the numeric id left by the break into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
