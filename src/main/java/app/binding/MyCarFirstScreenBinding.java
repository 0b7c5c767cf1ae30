/*
 * Binds a layout whose root is a ConstraintLayout and that exposes no child views, so bind only
 * checks the root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import il.co.geely.app.R;

public final class MyCarFirstScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MyCarFirstScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCarFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCarFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_car_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCarFirstScreenBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new MyCarFirstScreenBinding((ConstraintLayout) rootView);
  }
}
