/*
 * Binds the warning light detail screen, whose root is a ConstraintLayout, exposing its app bar,
 * texts, image, divider, guidelines, two action buttons and a nested included-layout binding as
 * final fields. Both inflate methods funnel into bind, which finds the views in a fixed order. It
 * throws a NullPointerException with the resource name of the first absent one. A returned
 * instance has all fields set, and callers fill title, description, warningImage and the
 * what-to-do texts through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

public final class WarningLightActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button callTheAgencyBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a binding made from the included sub-layout's root, so its children are reached through
   * that binding's fields.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final Button scheduleTreatmentBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final TextView whatToDoText;

  @NonNull
  public final TextView whatToDoTitle;

  /**
   * Assigns every reference without checks; bind guarantees non-null values before calling this.
   */
  public WarningLightActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button callTheAgencyBtn,
      @NonNull TextView description, @NonNull View divider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludedLayoutBinding included,
      @NonNull Button scheduleTreatmentBtn, @NonNull TextView title,
      @NonNull ImageView warningImage, @NonNull TextView whatToDoText,
      @NonNull TextView whatToDoTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callTheAgencyBtn = callTheAgencyBtn;
    this.description = description;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.included = included;
    this.scheduleTreatmentBtn = scheduleTreatmentBtn;
    this.title = title;
    this.warningImage = warningImage;
    this.whatToDoText = whatToDoText;
    this.whatToDoTitle = whatToDoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningLightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater hand back the layout root; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_warning_light, parent, false);
    // If attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLightActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The id is set before each lookup and the break keeps it. For example, a layout lacking
    // what_to_do_text exits with id equal to R.id.what_to_do_text after the nine earlier views
    // were found, and what_to_do_title is never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call_the_agency;
      Button callTheAgencyBtn = ViewBindings.findChildViewById(rootView, id);
      if (callTheAgencyBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.included;
      // This finds the view carrying the include's id, and the null check covers the include as a
      // whole before it is wrapped.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before schedule_a_treatment and the later ids are checked, so a
      // failure inside it is raised ahead of them.
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.schedule_a_treatment;
      Button scheduleTreatmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTreatmentBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      id = R.id.what_to_do_text;
      TextView whatToDoText = ViewBindings.findChildViewById(rootView, id);
      if (whatToDoText == null) {
        break missingId;
      }

      id = R.id.what_to_do_title;
      TextView whatToDoTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatToDoTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new WarningLightActivityBinding((ConstraintLayout) rootView, appBarLayout,
          callTheAgencyBtn, description, divider, guidelineEnd, guidelineStart, binding_included,
          scheduleTreatmentBtn, title, warningImage, whatToDoText, whatToDoTitle);
    }
    // Turns the leftover integer into a name such as package:id/warning_image so the failure names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
