/*
 * Binds the layout_list_item layout, whose whole tree is a single TextView, so no child lookups
 * are made. bind casts the root and stores it as both rootView and firstText, and inflate inflates
 * the layout and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import il.co.geely.app.R;

public final class LayoutListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView firstText;

  public LayoutListItemBinding(@NonNull TextView rootView, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TextView itself, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only guard: a null root throws a
    // NullPointerException with the message rootView, and a root that is not a TextView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the text view.
    TextView firstText = (TextView) rootView;

    // The same TextView fills both fields.
    return new LayoutListItemBinding(firstText, firstText);
  }
}
