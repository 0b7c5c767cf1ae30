/*
 * Binds the layout_secondary_driver_alert_bottom_sheet layout, a ConstraintLayout with a title, a
 * subtitle, a dismiss icon and a dismiss button. inflate builds the tree, optionally adds it to
 * parent and passes its root to bind. bind checks four ids in order and returns a binding only
 * when all are present, else throws NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class SecondaryDriverAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final TextView sheetSubtitle;

  @NonNull
  public final TextView sheetTitle;

  public SecondaryDriverAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismiss, @NonNull Button dismissBtn, @NonNull TextView sheetSubtitle,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.dismissBtn = dismissBtn;
    this.sheetSubtitle = sheetSubtitle;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryDriverAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws NullPointerException at addView; the inflater itself
   * never attaches, so the view is added at most once.
   */
  @NonNull
  public static SecondaryDriverAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_secondary_driver_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryDriverAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing view can be named in the exception.
    int id;
    // If dismiss is missing, the remaining three ids are never tried and the message names dismiss
    // even when others are also absent.
    missingId: {
      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle;
      TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubtitle == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SecondaryDriverAlertBinding((ConstraintLayout) rootView, dismiss, dismissBtn,
          sheetSubtitle, sheetTitle);
    }
    // getResourceName turns id back into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
