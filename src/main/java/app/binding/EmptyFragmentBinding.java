package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;

/**
 * Binds fragment_empty, which has no looked-up children, so only the root is held.
 */
public final class EmptyFragmentBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  public EmptyFragmentBinding(@o0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static EmptyFragmentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static EmptyFragmentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static EmptyFragmentBinding bind(@o0_2 View rootView) {
    // With no child lookups, a null root is the only missing case, and the message names the
    // parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyFragmentBinding((ConstraintLayout) rootView);
  }
}
