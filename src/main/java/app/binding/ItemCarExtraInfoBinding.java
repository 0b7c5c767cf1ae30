/*
 * Binds the item_car_extra_info layout: a CardView root with two ImageViews and three TextViews.
 * bind finds five children by id, takes the root itself as mainContainer, and builds the object
 * only when all are present; the first absent id ends in a NullPointerException naming it. inflate
 * inflates the layout, optionally attaches it to a parent, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class ItemCarExtraInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView icon;

  /**
   * This is the same CardView as rootView, not a separate child view.
   */
  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public ItemCarExtraInfoBinding(@NonNull CardView rootView, @NonNull ImageView disclaimerIcon,
      @NonNull TextView disclaimerText, @NonNull ImageView icon, @NonNull CardView mainContainer,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerText = disclaimerText;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the CardView root itself rather than parent.
    View root = inflater.inflate(R.layout.item_car_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarExtraInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimer_icon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no null check. A root of another type
      // fails here with ClassCastException before title and value are searched.
      CardView mainContainer = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // mainContainer is passed for both the rootView and the mainContainer arguments.
      return new ItemCarExtraInfoBinding(mainContainer, disclaimerIcon, disclaimerText, icon,
          mainContainer, title, value);
    }
    // Only a break reaches here, so id names the first of disclaimer_icon, disclaimer_text, icon,
    // title or value that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
