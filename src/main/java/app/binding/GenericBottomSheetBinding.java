/*
 * Gives typed access to the icon, title, subtitle and two buttons of the
 * layout_generic_bottom_sheet layout, whose root is a LinearLayout. inflate creates the layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. All five
 * child lookups must succeed before the binding is built. The first absent child aborts the call
 * with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class GenericBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public GenericBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull Button leftButton, @NonNull Button rightButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_generic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order icon, left button, right button, subtitle, title; id tracks the
    // current one so the code after the block can turn it into a resource name for the error.
    missingId: {
      id = R.id.sheet_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sheet_left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.sheet_right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new GenericBottomSheetBinding((LinearLayout) rootView, icon, leftButton, rightButton,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
