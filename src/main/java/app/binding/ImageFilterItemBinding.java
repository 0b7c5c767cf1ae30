/*
 * Binds the views of one image-filter item layout. bind finds the icon, the card and the subtext
 * by id and reuses the root itself as the item container, then builds the binding. The inflate
 * overloads produce the view tree first and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterItemIcon;

  @NonNull
  public final MaterialCardView filterItemLayout;

  /**
   * The same object as rootView; the root fills this role, so bind assigns it rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView subtext;

  public ImageFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterItemIcon,
      @NonNull MaterialCardView filterItemLayout, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView subtext) {
    this.rootView = rootView;
    this.filterItemIcon = filterItemIcon;
    this.filterItemLayout = filterItemLayout;
    this.itemContainer = itemContainer;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the addView below attaches, and only when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_image_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFilterItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in order, so with filter_item_icon and subtext both missing only
    // filter_item_icon is reported.
    missingId: {
      id = R.id.filter_item_icon;
      ImageView filterItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterItemIcon == null) {
        break missingId;
      }

      id = R.id.filter_item_layout;
      MaterialCardView filterItemLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (filterItemLayout == null) {
        break missingId;
      }

      // The container is the root, not a child, so it needs no lookup and can never be the id
      // reported missing; this cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.subtext;
      TextView subtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as itemContainer.
      return new ImageFilterItemBinding((ConstraintLayout) rootView, filterItemIcon,
          filterItemLayout, itemContainer, subtext);
    }
    // The resource name, such as package:id/subtext, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
