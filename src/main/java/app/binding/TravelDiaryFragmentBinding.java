/*
 * Binds the fragment_travel_diary layout, whose CoordinatorLayout root holds a MapView, a
 * CalendarView, the calendar_layout ConstraintLayout, a NestedScrollableHost, and an included
 * bottom sheet with its own binding. inflate builds the layout and passes the root to bind. bind
 * resolves the children in a fixed order and throws on the first one that is absent, naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.kizitonwose.calendarview.CalendarView;
import com.melneren.mobile.app.ui.components.NestedScrollableHost;

import il.co.geely.app.R;

public final class TravelDiaryFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding for the included bottom sheet; the sheet's own views are reached through this
   * object.
   */
  @NonNull
  public final DiaryBottomSheetBinding bottomSheet;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  public TravelDiaryFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DiaryBottomSheetBinding bottomSheet, @NonNull ConstraintLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull MapView mapView,
      @NonNull NestedScrollableHost scrollableHost) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.mapView = mapView;
    this.scrollableHost = scrollableHost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDiaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDiaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_travel_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDiaryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, and on a break the code after the block turns it into a
    // resource name; for example, a missing map_view reports R.id.map_view even though the bottom
    // sheet and calendar views were already found.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The bottom sheet's binding is created right away, so an exception from
      // DiaryBottomSheetBinding.bind propagates before the later lookups are tried and bypasses
      // the missing-id message.
      DiaryBottomSheetBinding bindingBottomSheet = DiaryBottomSheetBinding.bind(bottomSheet);

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scrollable_host;
      NestedScrollableHost scrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all five lookups succeed.
      return new TravelDiaryFragmentBinding((CoordinatorLayout) rootView, bindingBottomSheet,
          calendarLayout, calendarView, mapView, scrollableHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
