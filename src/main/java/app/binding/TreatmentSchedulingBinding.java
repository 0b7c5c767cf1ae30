/*
 * Gives typed access to the views of activity_treatment_scheduling. These are an app bar; three
 * step groups (step_1 to step_3, each with matching _line and _text views) and an enclosing
 * stepper; three checked_ images; a fragment container; a location text; a change_service_center
 * image; a ProgressBarView; a title; and an included layout wrapped as IncludedLayoutBinding.
 * Callers get an instance from inflate, which inflates the layout and calls bind, or from bind on
 * an existing tree. bind returns only when all twenty-one ids are found, and the first missing one
 * stops it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

public final class TreatmentSchedulingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView changeServiceCenter;

  @NonNull
  public final ImageView checked1;

  @NonNull
  public final ImageView checked2;

  @NonNull
  public final ImageView checked3;

  /**
   * This is a ConstraintLayout found by the id constraintLayout, held separately from both
   * rootView and stepper.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The binding only holds this FrameLayout found at fragment_container and adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding for the include with id included, built by IncludedLayoutBinding.bind while
   * this class binds.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final TextView location;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final ConstraintLayout step1;

  /**
   * step1Line, step2Line and step3Line are typed as plain View, so any view class at those ids is
   * accepted.
   */
  @NonNull
  public final View step1Line;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final ConstraintLayout step2;

  @NonNull
  public final View step2Line;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final ConstraintLayout step3;

  @NonNull
  public final View step3Line;

  @NonNull
  public final TextView step3Text;

  @NonNull
  public final ConstraintLayout stepper;

  @NonNull
  public final TextView title;

  public TreatmentSchedulingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView changeServiceCenter,
      @NonNull ImageView checked1, @NonNull ImageView checked2, @NonNull ImageView checked3,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull IncludedLayoutBinding included, @NonNull TextView location,
      @NonNull ProgressBarView progressBar, @NonNull ConstraintLayout step1,
      @NonNull View step1Line, @NonNull TextView step1Text, @NonNull ConstraintLayout step2,
      @NonNull View step2Line, @NonNull TextView step2Text, @NonNull ConstraintLayout step3,
      @NonNull View step3Line, @NonNull TextView step3Text, @NonNull ConstraintLayout stepper,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changeServiceCenter = changeServiceCenter;
    this.checked1 = checked1;
    this.checked2 = checked2;
    this.checked3 = checked3;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.included = included;
    this.location = location;
    this.progressBar = progressBar;
    this.step1 = step1;
    this.step1Line = step1Line;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Line = step2Line;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Line = step3Line;
    this.step3Text = step3Text;
    this.stepper = stepper;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, so
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_treatment_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentSchedulingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The twenty-one lookups run in the order below, and id is set before each lookup so a break
    // leaves it naming the view that was not found. Each result goes into a typed local, so a view
    // with the right id but the wrong class fails with ClassCastException instead of this error.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_service_center;
      ImageView changeServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (changeServiceCenter == null) {
        break missingId;
      }

      id = R.id.checked_1;
      ImageView checked1 = ViewBindings.findChildViewById(rootView, id);
      if (checked1 == null) {
        break missingId;
      }

      id = R.id.checked_2;
      ImageView checked2 = ViewBindings.findChildViewById(rootView, id);
      if (checked2 == null) {
        break missingId;
      }

      id = R.id.checked_3;
      ImageView checked3 = ViewBindings.findChildViewById(rootView, id);
      if (checked3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.included;
      // Only the IncludedLayoutBinding built from this view is stored. If it finds one of its own
      // views missing, that exception leaves bind before location and later ids are checked.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each step group is looked up as container, then line, then text, for step_1, then step_2,
      // then step_3. When several are missing, the earliest in that sequence is reported.
      id = R.id.step_1;
      ConstraintLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_1_line;
      View step1Line = ViewBindings.findChildViewById(rootView, id);
      if (step1Line == null) {
        break missingId;
      }

      id = R.id.step_1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_2;
      ConstraintLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_2_line;
      View step2Line = ViewBindings.findChildViewById(rootView, id);
      if (step2Line == null) {
        break missingId;
      }

      id = R.id.step_2_text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step_3;
      ConstraintLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_line;
      View step3Line = ViewBindings.findChildViewById(rootView, id);
      if (step3Line == null) {
        break missingId;
      }

      id = R.id.step_3_text;
      TextView step3Text = ViewBindings.findChildViewById(rootView, id);
      if (step3Text == null) {
        break missingId;
      }

      id = R.id.stepper;
      ConstraintLayout stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so only a title view inside this layout's tree is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type gives
      // ClassCastException.
      return new TreatmentSchedulingBinding((ConstraintLayout) rootView, appBarLayout,
          changeServiceCenter, checked1, checked2, checked3, constraintLayout, fragmentContainer,
          binding_included, location, progressBar, step1, step1Line, step1Text, step2, step2Line,
          step2Text, step3, step3Line, step3Text, stepper, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
