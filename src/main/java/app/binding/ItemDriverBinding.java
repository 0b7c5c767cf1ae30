/*
 * Binds one driver item layout: an icon, a name, a phone number, a main-driver badge, a menu icon
 * and a divider. inflate builds the tree from item_driver and passes its root to bind. bind looks
 * up each child by id in a fixed order and throws, naming the first one missing. The layout field
 * is the cast root itself rather than a separate child, so it always equals rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class ItemDriverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view with id divider passes the lookup, whatever its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverPhoneNumber;

  @NonNull
  public final TextView mainDriverBadge;

  /**
   * Same ConstraintLayout as rootView, assigned from the cast root in bind rather than found by
   * id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView menu;

  public ItemDriverBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView driverIcon, @NonNull TextView driverName,
      @NonNull TextView driverPhoneNumber, @NonNull TextView mainDriverBadge,
      @NonNull ConstraintLayout layout, @NonNull ImageView menu) {
    this.rootView = rootView;
    this.divider = divider;
    this.driverIcon = driverIcon;
    this.driverName = driverName;
    this.driverPhoneNumber = driverPhoneNumber;
    this.mainDriverBadge = mainDriverBadge;
    this.layout = layout;
    this.menu = menu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the item's own view and any attaching is done
    // below.
    View root = inflater.inflate(R.layout.item_driver, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so the exception after the block names the first missing
    // view. Example: if main_driver_badge is absent, the four lookups before it succeed, id
    // becomes R.id.main_driver_badge, the break fires, and that name goes into the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driver_icon;
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_phone_number;
      TextView driverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.main_driver_badge;
      TextView mainDriverBadge = ViewBindings.findChildViewById(rootView, id);
      if (mainDriverBadge == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. A root of another type throws ClassCastException
      // here, and id still names main_driver_badge, which was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // rootView and layout receive the same cast object, so both fields point to one view.
      return new ItemDriverBinding((ConstraintLayout) rootView, divider, driverIcon, driverName,
          driverPhoneNumber, mainDriverBadge, layout, menu);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
