/*
 * Wraps the calendar-day layout, whose root is itself the only TextView, so rootView and dayText
 * name one view. Both inflate overloads end in bind, which checks for null and casts; the fields
 * never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import il.co.geely.app.R;

public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dayText;

  public CalendarDayBinding(@NonNull TextView rootView, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching the view while still using parent for layout
    // parameters; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View rootView) {
    // Without this check a null root would get through both casts, since casting null succeeds,
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView dayText = (TextView) rootView;

    return new CalendarDayBinding((TextView) rootView, dayText);
  }
}
