/*
 * Inflates or binds the treatment activity layout and exposes the root plus nineteen child views:
 * buttons, images, text views, linear layouts, two guidelines, an inner card, a recycler view and
 * an app bar. It also exposes a nested toolbar binding. bind looks the children up one by one in a
 * fixed order, wraps the included subtree with ToolbarBinding.bind, and constructs the binding
 * only when every lookup succeeded. Otherwise it throws NullPointerException carrying the resource
 * name of the first missing id. All fields are final and set once in the constructor, so they hold
 * the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreatmentActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addToCalender;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView call;

  @NonNull
  public final Button cancelTreatment;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout dateTimeLayout;

  /**
   * Guidelines only position other views in a ConstraintLayout, yet they are required like every
   * other child, so a layout without them fails to bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView guidelines;

  /**
   * ToolbarBinding built from the view with id included, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding included;

  @NonNull
  public final TextView location;

  /**
   * A ConstraintLayout child distinct from rootView, found by id, unlike the bindings here whose
   * named layout field is the root itself.
   */
  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView treatmentDate;

  @NonNull
  public final TextView treatmentGuidelines;

  @NonNull
  public final TextView treatmentTime;

  @NonNull
  public final RecyclerView treatmentsList;

  /**
   * Stores its arguments as given, without checks; the non-null guarantees hold only for instances
   * built through bind, which rejects any null lookup.
   */
  public TreatmentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToCalender, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView call, @NonNull Button cancelTreatment,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout dateTimeLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView guidelines, @NonNull ToolbarBinding included, @NonNull TextView location,
      @NonNull ConstraintLayout mainCard, @NonNull ImageView navigate,
      @NonNull LinearLayout timeLayout, @NonNull TextView titleText,
      @NonNull TextView treatmentDate, @NonNull TextView treatmentGuidelines,
      @NonNull TextView treatmentTime, @NonNull RecyclerView treatmentsList) {
    this.rootView = rootView;
    this.addToCalender = addToCalender;
    this.appBarLayout = appBarLayout;
    this.buttonsLayout = buttonsLayout;
    this.call = call;
    this.cancelTreatment = cancelTreatment;
    this.dateLayout = dateLayout;
    this.dateTimeLayout = dateTimeLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelines = guidelines;
    this.included = included;
    this.location = location;
    this.mainCard = mainCard;
    this.navigate = navigate;
    this.timeLayout = timeLayout;
    this.titleText = titleText;
    this.treatmentDate = treatmentDate;
    this.treatmentGuidelines = treatmentGuidelines;
    this.treatmentTime = treatmentTime;
    this.treatmentsList = treatmentsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing the exception
      // names the first in this sequence. For example, with both call and navigate absent, id is
      // R.id.call when the break fires.
      id = R.id.add_to_calender;
      Button addToCalender = ViewBindings.findChildViewById(rootView, id);
      if (addToCalender == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel_treatment;
      Button cancelTreatment = ViewBindings.findChildViewById(rootView, id);
      if (cancelTreatment == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_time_layout;
      LinearLayout dateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelines;
      TextView guidelines = ViewBindings.findChildViewById(rootView, id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.included;
      // Only the presence of the included view is checked here. ToolbarBinding.bind then resolves
      // that subtree, and anything it throws leaves this method directly, with its own message,
      // instead of through the break.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ToolbarBinding binding_included = ToolbarBinding.bind(included);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.main_card;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.navigate;
      ImageView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.treatment_date;
      TextView treatmentDate = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDate == null) {
        break missingId;
      }

      id = R.id.treatment_guidelines;
      TextView treatmentGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (treatmentGuidelines == null) {
        break missingId;
      }

      id = R.id.treatment_time;
      TextView treatmentTime = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTime == null) {
        break missingId;
      }

      id = R.id.treatments_list;
      // Last lookup; reaching the return below means none of the twenty looked-up ids was missing.
      RecyclerView treatmentsList = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type (TextView, LinearLayout, Guideline), so a swapped pair would still compile but bind
      // the wrong views.
      return new TreatmentActivityBinding((ConstraintLayout) rootView, addToCalender, appBarLayout,
          buttonsLayout, call, cancelTreatment, dateLayout, dateTimeLayout, guidelineEnd,
          guidelineStart, guidelines, binding_included, location, mainCard, navigate, timeLayout,
          titleText, treatmentDate, treatmentGuidelines, treatmentTime, treatmentsList);
    }
    // id holds the value whose lookup returned null; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
