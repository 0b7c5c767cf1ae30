package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import il.co.geely.app.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Typed references to the views of the second treatment step layout, rooted in a NestedScrollView.
 * Every field is guaranteed non-null by bind.
 */
public final class TreatmentStep2Binding implements ViewBinding {
  @annotation.NonNull
  public final NestedScrollView rootView;

  @annotation.NonNull
  public final CalendarView calendarView;

  @annotation.NonNull
  public final ConstraintLayout constraintLayout;

  @annotation.NonNull
  public final Button next;

  @annotation.NonNull
  public final TextView screenTitle;

  @annotation.NonNull
  public final RecyclerView timesList;

  public TreatmentStep2Binding(@annotation.NonNull NestedScrollView rootView,
      @annotation.NonNull CalendarView calendarView, @annotation.NonNull ConstraintLayout constraintLayout,
      @annotation.NonNull Button next, @annotation.NonNull TextView screenTitle,
      @annotation.NonNull RecyclerView timesList) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintLayout = constraintLayout;
    this.next = next;
    this.screenTitle = screenTitle;
    this.timesList = timesList;
  }

  @Override
  @annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static TreatmentStep2Binding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static TreatmentStep2Binding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so the root, not the parent, reaches bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static TreatmentStep2Binding bind(@annotation.NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so on a break the thrown message names the first missing
    // one.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The resource id constraintLayout2 feeds the field constraintLayout. Renaming either side
      // alone breaks the lookup or the field name.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.times_list;
      RecyclerView timesList = ViewBindings.findChildViewById(rootView, id);
      if (timesList == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast only after all five lookups have
      // passed.
      return new TreatmentStep2Binding((NestedScrollView) rootView, calendarView, constraintLayout,
          next, screenTitle, timesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
