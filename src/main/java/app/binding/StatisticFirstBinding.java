/*
 * Binds the views of one statistic row layout. bind finds the divider, icon, title and value by id
 * and reuses the root as the container, then builds the binding. The inflate overloads create the
 * view tree and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatisticFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind looks it up without a cast.
   */
  @NonNull
  public final View dividerColor;

  @NonNull
  public final ImageView icon;

  /**
   * The root view itself under a second name; bind assigns it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public StatisticFirstBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerColor,
      @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.dividerColor = dividerColor;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView below attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_statistic_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticFirstBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checking stops at the first absent id; with icon and value both missing, only icon is
    // reported.
    missingId: {
      id = R.id.divider_color;
      View dividerColor = ViewBindings.findChildViewById(rootView, id);
      if (dividerColor == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root has no lookup, so it can never be the id reported missing; the cast fails only if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new StatisticFirstBinding((ConstraintLayout) rootView, dividerColor, icon, container,
          title, value);
    }
    // The resource name, such as package:id/title, names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
