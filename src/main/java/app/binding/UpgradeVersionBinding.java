/*
 * Binds the app-upgrade prompt: a NestedScrollView root holding a title, a body text and continue
 * and not-now buttons. inflate creates the view from its layout and passes it to bind, which finds
 * the four children in order and throws naming the first one it cannot find. The fields are final
 * references into that single view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class UpgradeVersionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView upgradeTitle;

  public UpgradeVersionBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonContinue,
      @NonNull Button buttonNotNow, @NonNull TextView upgradeText, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonNotNow = buttonNotNow;
    this.upgradeText = upgradeText;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the view is attached once, by the addView below, and
    // only when attachToParent is true with a non-null parent, since a null one throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_upgrade_vesion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeVersionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      // Checked first, so if every child is missing the error names button_continue.
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_not_now;
      Button buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.upgrade_text;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new UpgradeVersionBinding((NestedScrollView) rootView, buttonContinue, buttonNotNow,
          upgradeText, upgradeTitle);
    }
    // id holds the value set just before the failed lookup, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
