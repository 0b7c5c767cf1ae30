/*
 * Binds the item_filter_layout layout, a ConstraintLayout holding a button and a subtext view,
 * through the same inflate-then-bind path as the other bindings. inflate builds the tree and
 * optionally adds it to parent, and bind returns a binding only when both ids are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button filterItemButton;

  @NonNull
  public final TextView subtext;

  public FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button filterItemButton,
      @NonNull TextView subtext) {
    this.rootView = rootView;
    this.filterItemButton = filterItemButton;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams suited to that parent
   * without adding it; passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing view can be named in the exception.
    int id;
    // filter_item_button is checked before subtext, so when both are missing the message names
    // filter_item_button.
    missingId: {
      id = R.id.filter_item_button;
      Button filterItemButton = ViewBindings.findChildViewById(rootView, id);
      if (filterItemButton == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FilterItemBinding((ConstraintLayout) rootView, filterItemButton, subtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
