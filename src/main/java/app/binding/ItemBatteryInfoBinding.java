/*
 * Binds the item_battery_info layout, whose root is a CardView holding two ImageViews and two text
 * views. An instance comes from inflate, which inflates the layout and calls bind, or from bind on
 * an existing view. bind checks four ids in order and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class ItemBatteryInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Typed AppCompatTextView while title is a plain TextView. bind assigns the found view to this
   * type, so a value element of another class fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView value;

  public ItemBatteryInfoBinding(@NonNull CardView rootView, @NonNull ImageView disclaimerIcon,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.disclaimerIcon = disclaimerIcon;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root CardView take layout params from parent,
    // while leaving the actual add to the lines below.
    View root = inflater.inflate(R.layout.item_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // disclaimer_icon is checked first, so if several ids are absent the exception names this
      // one.
      id = R.id.disclaimer_icon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups succeed.
      return new ItemBatteryInfoBinding((CardView) rootView, disclaimerIcon, icon, title, value);
    }
    // Reached only through a break; id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
