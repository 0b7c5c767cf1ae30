package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds layout_statistic_second. description and title are looked up, while container is the
 * ConstraintLayout root itself.
 */
public final class StatisticSecondBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView description;

  @o0_2
  public final ConstraintLayout container;

  @o0_2
  public final TextView title;

  public StatisticSecondBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView description, @o0_2 ConstraintLayout container, @o0_2 TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.container = container;
    this.title = title;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static StatisticSecondBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static StatisticSecondBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_statistic_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static StatisticSecondBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // description is checked before title, so when both are absent only description is named in
    // the error.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup happens here: container always equals rootView. The cast throws
      // ClassCastException if the layout root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatisticSecondBinding((ConstraintLayout) rootView, description, container,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
