/*
 * Binds the calendar month header layout: back and next image views, a header text view and a
 * nested legend binding. inflate builds the tree from calendar_month_header_layout and passes its
 * root to bind. bind checks back, headerTextView, legendLayout and next in that order and throws,
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class CalendarMonthHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView headerTextView;

  /**
   * Wraps the legendLayout view in a CalendarDayLegendBinding, so the legend's own children are
   * reached through this field and not through rootView.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final ImageView next;

  public CalendarMonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView headerTextView, @NonNull CalendarDayLegendBinding legendLayout,
      @NonNull ImageView next) {
    this.rootView = rootView;
    this.back = back;
    this.headerTextView = headerTextView;
    this.legendLayout = legendLayout;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the header's own root. For the cast in
    // bind to succeed, that root must be a LinearLayout.
    View root = inflater.inflate(R.layout.calendar_month_header_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out with id still holding that view's id. Example: if next is missing,
    // the first three lookups succeed, id is R.id.next when the break fires, and the message names
    // next.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Found as a plain View and then passed to CalendarDayLegendBinding.bind, which resolves the
      // legend's inner views.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Assumes the layout's top view is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new CalendarMonthHeaderBinding((LinearLayout) rootView, back, headerTextView,
          binding_legendLayout, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
