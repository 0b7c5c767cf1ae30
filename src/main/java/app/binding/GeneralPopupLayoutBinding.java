/*
 * Wraps the general popup layout, whose root is the only view it binds. bind casts the root to
 * ConstraintLayout and stores it twice, as rootView and as popupLayout, so both fields refer to
 * the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;

public final class GeneralPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popupLayout;

  public GeneralPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popupLayout) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralPopupLayoutBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView,
    // instead of yielding a binding whose fields are null. No child lookups happen, so there is no
    // missing-id case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout popupLayout = (ConstraintLayout) rootView;

    return new GeneralPopupLayoutBinding((ConstraintLayout) rootView, popupLayout);
  }
}
