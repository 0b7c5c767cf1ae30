package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds layout_disclaimer. container is the root view itself, so only content, dismiss and title
 * can be reported missing.
 */
public final class DisclaimerBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final AppCompatTextView content;

  @o0_2
  public final ImageView dismiss;

  @o0_2
  public final ConstraintLayout container;

  @o0_2
  public final TextView title;

  public DisclaimerBinding(@o0_2 ConstraintLayout rootView, @o0_2 AppCompatTextView content,
      @o0_2 ImageView dismiss, @o0_2 ConstraintLayout container, @o0_2 TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dismiss = dismiss;
    this.container = container;
    this.title = title;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DisclaimerBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DisclaimerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DisclaimerBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content;
      // The view is cast to AppCompatTextView. A plain TextView with this id throws
      // ClassCastException here instead of the missing-view error.
      AppCompatTextView content = (AppCompatTextView) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) d_2.a(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step never breaks out, and container is
      // the same object as rootView. Its place between lookups does not change which id is
      // reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DisclaimerBinding((ConstraintLayout) rootView, content, dismiss, container,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
