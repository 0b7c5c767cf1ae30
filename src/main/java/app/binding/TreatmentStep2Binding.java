/*
 * Binds the second treatment step screen, rooted in a NestedScrollView, to its calendar, time
 * list, next button, title and an inner ConstraintLayout. inflate creates the layout and passes
 * the root to bind. bind resolves the five children in a fixed order and builds the holder, or
 * throws naming the first child it could not find.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreatmentStep2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RecyclerView timesList;

  public TreatmentStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button next, @NonNull TextView screenTitle,
      @NonNull RecyclerView timesList) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintLayout = constraintLayout;
    this.next = next;
    this.screenTitle = screenTitle;
    this.timesList = timesList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the manual attach below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_treatment_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentStep2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing ID; e.g. with the
    // calendar present but R.id.constraintLayout2 absent, that ID is reported.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The constraintLayout field is filled from R.id.constraintLayout2, so field and ID names
      // differ; renaming that ID in the layout requires changing it here.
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

      // The screenTitle field comes from R.id.screen_title; the lookup matches only descendants of
      // the root, never the root itself.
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

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new TreatmentStep2Binding((NestedScrollView) rootView, calendarView, constraintLayout,
          next, screenTitle, timesList);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
