/*
 * Binds the item_statistic_layout layout, a ConstraintLayout root with a count text and a title
 * text. inflate builds the tree, and bind finds the two texts by id, returning a binding or
 * throwing a NullPointerException that names the first id not found. container is the root cast to
 * ConstraintLayout, so container and rootView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class StatisticItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  public StatisticItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistic_layout, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The container is taken between the two lookups, but as a plain cast it cannot trigger the
      // break. If count is found and title is not, the message still names title.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatisticItemBinding((ConstraintLayout) rootView, count, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
