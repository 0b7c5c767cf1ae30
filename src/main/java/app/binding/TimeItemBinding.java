/*
 * Binds the item_time row layout and exposes its ConstraintLayout root twice, as rootView and as
 * contentLayout, along with the time text. inflate builds the layout and calls bind, which needs
 * only the one child lookup.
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

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView time;

  public TimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    // contentLayout is the root itself, cast up front, so a root of another type fails here with
    // ClassCastException before the time lookup runs.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id = R.id.time;
    TextView time = ViewBindings.findChildViewById(rootView, id);
    // A missing time view throws at once, and the message names the resource of R.id.time.
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TimeItemBinding((ConstraintLayout) rootView, contentLayout, time);
  }
}
