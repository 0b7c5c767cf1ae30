/*
 * Binds the main toolbar layout, rooted in a Toolbar, to its logo, profile icon, welcome text and
 * the notifications area with its icon card and count text. inflate creates the layout and passes
 * the root to bind. bind resolves the six child views in order and casts the root for the toolbar
 * field, throwing on the first child that is missing.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout notifications;

  @NonNull
  public final TextView notificationsCount;

  @NonNull
  public final CardView notificationsIcon;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView welcomeMessage;

  public MainToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView logo,
      @NonNull ConstraintLayout notifications, @NonNull TextView notificationsCount,
      @NonNull CardView notificationsIcon, @NonNull ImageView profileIcon,
      @NonNull Toolbar toolbar, @NonNull TextView welcomeMessage) {
    this.rootView = rootView;
    this.logo = logo;
    this.notifications = notifications;
    this.notificationsCount = notificationsCount;
    this.notificationsIcon = notificationsIcon;
    this.profileIcon = profileIcon;
    this.toolbar = toolbar;
    this.welcomeMessage = welcomeMessage;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens below only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each writes id first, so after a break id names the first
    // absent view, e.g. R.id.notifications_count when notifications is found but the count text is
    // not.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notifications;
      ConstraintLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_count;
      TextView notificationsCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCount == null) {
        break missingId;
      }

      id = R.id.notifications_icon;
      CardView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves id unchanged, so a missing welcome_message is
      // still reported by its own ID; a root that is not a Toolbar throws ClassCastException
      // instead.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.welcome_message;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      return new MainToolbarBinding((Toolbar) rootView, logo, notifications, notificationsCount,
          notificationsIcon, profileIcon, toolbar, welcomeMessage);
    }
    // Reached only when a lookup breaks out; the numeric ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
