/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind does no child lookups
 * and reduces to a null check and a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class EmptyFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the inflated root gets layout params from
    // parent but stays detached until addView.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFragmentBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds, so this check keeps a null
    // root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyFragmentBinding((ConstraintLayout) rootView);
  }
}
