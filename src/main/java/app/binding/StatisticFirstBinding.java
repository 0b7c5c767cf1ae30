package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e.o0_2;
import e.q0_2;
import il.co.geely.app.R;
import y3.c_2;
import y3.d_2;

/**
 * Binding for layout_statistic_first; container and rootView refer to the same ConstraintLayout.
 */
public final class StatisticFirstBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final View dividerColor;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final ConstraintLayout container;

  @o0_2
  public final TextView title;

  @o0_2
  public final TextView value;

  public StatisticFirstBinding(@o0_2 ConstraintLayout rootView, @o0_2 View dividerColor,
      @o0_2 ImageView icon, @o0_2 ConstraintLayout container, @o0_2 TextView title,
      @o0_2 TextView value) {
    this.rootView = rootView;
    this.dividerColor = dividerColor;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.value = value;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static StatisticFirstBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static StatisticFirstBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets the layout root; attaching later requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_statistic_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static StatisticFirstBinding bind(@o0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider_color;
      // Kept as a plain View, so divider_color may be any view type.
      View dividerColor = d_2.a(rootView, id);
      if (dividerColor == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root directly; a root of another type throws ClassCastException here,
      // before title and value are looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) d_2.a(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new StatisticFirstBinding((ConstraintLayout) rootView, dividerColor, icon, container,
          title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
