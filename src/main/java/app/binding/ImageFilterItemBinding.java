package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import e.o0_2;
import e.q0_2;
import il.co.geely.app.R;
import y3.c_2;
import y3.d_2;

/**
 * Binding for item_image_filter_layout; the root must be a ConstraintLayout, and itemContainer is
 * that same root.
 */
public final class ImageFilterItemBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView filterItemIcon;

  @o0_2
  public final MaterialCardView filterItemLayout;

  @o0_2
  public final ConstraintLayout itemContainer;

  @o0_2
  public final TextView subtext;

  public ImageFilterItemBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView filterItemIcon,
      @o0_2 MaterialCardView filterItemLayout, @o0_2 ConstraintLayout itemContainer,
      @o0_2 TextView subtext) {
    this.rootView = rootView;
    this.filterItemIcon = filterItemIcon;
    this.filterItemLayout = filterItemLayout;
    this.itemContainer = itemContainer;
    this.subtext = subtext;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ImageFilterItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImageFilterItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root, not parent, reaches bind(); attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImageFilterItemBinding bind(@o0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_item_icon;
      ImageView filterItemIcon = (ImageView) d_2.a(rootView, id);
      if (filterItemIcon == null) {
        break missingId;
      }

      id = R.id.filter_item_layout;
      MaterialCardView filterItemLayout = (MaterialCardView) d_2.a(rootView, id);
      if (filterItemLayout == null) {
        break missingId;
      }

      // The root itself serves as itemContainer, so no lookup or null check applies; a root of
      // another type throws ClassCastException here, before subtext is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.subtext;
      TextView subtext = (TextView) d_2.a(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new ImageFilterItemBinding((ConstraintLayout) rootView, filterItemIcon,
          filterItemLayout, itemContainer, subtext);
    }
    // Only filter_item_icon, filter_item_layout or subtext can leave id set when this line is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
