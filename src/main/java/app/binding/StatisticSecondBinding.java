/*
 * Binds a small statistic layout: a ConstraintLayout root holding a description text and a title
 * text. bind looks up description, then title. The root is exposed twice, as rootView and
 * container, and both are the same object. A missing child raises a NullPointerException naming
 * its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatisticSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Not a separate child: bind fills it with the root itself, so changes to container also change
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * description and title are both TextView, so their positions must match bind's call or the two
   * texts swap silently.
   */
  public StatisticSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_statistic_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticSecondBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before title is checked, hiding a missing title.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatisticSecondBinding((ConstraintLayout) rootView, description, container,
          title);
    }
    // Reached only through a break; id then holds either R.id.description or R.id.title, whichever
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
