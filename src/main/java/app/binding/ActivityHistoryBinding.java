/*
 * Holds typed references to the views in the activity_history layout, so callers reach them as
 * fields instead of searching by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child in a fixed order and builds the instance through
 * the constructor. bind can also be called alone on a tree that is already inflated. Two children,
 * included and kmCount, are wrapped in their own binding classes rather than kept as bare views.
 * If any required id is absent, bind throws, so a partly filled instance is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one tree
 * it was bound from; a newly inflated tree needs a new binding.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView centerLocation;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Not a View but the binding that CarToolbarBinding.bind builds from the view with id included,
   * so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final CarToolbarBinding included;

  /**
   * Same pattern as included: the km_count view is wrapped in a ServiceLightItemBinding instead of
   * being stored as a bare view.
   */
  @NonNull
  public final ServiceLightItemBinding kmCount;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView treatmentDate;

  @NonNull
  public final TextView treatmentDetails;

  @NonNull
  public final TextView treatmentDetailsTitle;

  public ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView centerLocation,
      @NonNull TextView centerName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull CarToolbarBinding included,
      @NonNull ServiceLightItemBinding kmCount, @NonNull TextView mileage,
      @NonNull TextView treatmentDate, @NonNull TextView treatmentDetails,
      @NonNull TextView treatmentDetailsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerLocation = centerLocation;
    this.centerName = centerName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.included = included;
    this.kmCount = kmCount;
    this.mileage = mileage;
    this.treatmentDate = treatmentDate;
    this.treatmentDetails = treatmentDetails;
    this.treatmentDetailsTitle = treatmentDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false, and attaching happens below, so bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labelled block on a
    // null result. Code after the block therefore runs only with id holding the missing view's id.
    // Example: if center_location is absent, app_bar_layout is found, id becomes
    // R.id.center_location, the break fires, and the exception names center_location.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_location;
      TextView centerLocation = ViewBindings.findChildViewById(rootView, id);
      if (centerLocation == null) {
        break missingId;
      }

      id = R.id.center_name;
      TextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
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
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by CarToolbarBinding.bind on the next step.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CarToolbarBinding binding_included = CarToolbarBinding.bind(included);

      id = R.id.km_count;
      View kmCount = ViewBindings.findChildViewById(rootView, id);
      if (kmCount == null) {
        break missingId;
      }
      ServiceLightItemBinding binding_kmCount = ServiceLightItemBinding.bind(kmCount);

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.treatment_date;
      TextView treatmentDate = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDate == null) {
        break missingId;
      }

      id = R.id.treatment_details;
      TextView treatmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetails == null) {
        break missingId;
      }

      id = R.id.treatment_details_title;
      TextView treatmentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatmentDetailsTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup has succeeded.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, appBarLayout, centerLocation,
          centerName, guidelineEnd, guidelineStart, binding_included, binding_kmCount, mileage,
          treatmentDate, treatmentDetails, treatmentDetailsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
