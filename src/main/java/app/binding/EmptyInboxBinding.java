/*
 * Binds the layout_empty_inbox layout, a ConstraintLayout root with a button, an image and a title
 * text. Either inflate overload builds the tree and hands it to bind. bind looks up the three
 * children in order and returns a binding holding them, or throws naming the first id not found
 * under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class EmptyInboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backToAllHome;

  @NonNull
  public final ImageView circleShape;

  @NonNull
  public final TextView title;

  public EmptyInboxBinding(@NonNull ConstraintLayout rootView, @NonNull Button backToAllHome,
      @NonNull ImageView circleShape, @NonNull TextView title) {
    this.rootView = rootView;
    this.backToAllHome = backToAllHome;
    this.circleShape = circleShape;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the root layout params sized for
    // the parent while attaching it only once. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_empty_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyInboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back_to_all_home;
      Button backToAllHome = ViewBindings.findChildViewById(rootView, id);
      if (backToAllHome == null) {
        break missingId;
      }

      id = R.id.circle_shape;
      ImageView circleShape = ViewBindings.findChildViewById(rootView, id);
      if (circleShape == null) {
        break missingId;
      }

      // If back_to_all_home and circle_shape are found but title is not, id still holds R.id.title
      // when the break jumps out, so the thrown message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new EmptyInboxBinding((ConstraintLayout) rootView, backToAllHome, circleShape, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
