/*
 * Holds typed references to the views of the disclaimer layout: a ConstraintLayout root with a
 * content text, a dismiss image and a title text. Both inflate overloads end in bind. bind looks
 * up content, dismiss and title in that order and fails on the first one that is absent. The root
 * is exposed twice, as rootView and as container, and both are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * Stores the views it is given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public DisclaimerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView content,
      @NonNull ImageView dismiss, @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dismiss = dismiss;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, then adds the
    // view by hand when asked; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when title is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DisclaimerBinding((ConstraintLayout) rootView, content, dismiss, container,
          title);
    }
    // id still holds the last id tried, so a layout lacking only title reports title's resource
    // name, not content's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
