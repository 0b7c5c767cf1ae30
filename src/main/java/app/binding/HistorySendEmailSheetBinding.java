/*
 * Binds the send-by-email bottom sheet layout, rooted in a ConstraintLayout, to its confirm
 * button, dismiss icon, email input, title and content text. Inflating goes through inflate, which
 * hands the new root to bind; bind looks up the five children in a fixed order and either builds
 * the holder or throws naming the first one it could not find.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistorySendEmailSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final TextView sheetContent;

  @NonNull
  public final TextView sheetTitle;

  public HistorySendEmailSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull ImageView dismissButton,
      @NonNull EditText emailText, @NonNull TextView sheetContent,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.emailText = emailText;
    this.sheetContent = sheetContent;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySendEmailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySendEmailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below; a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.layout_history_send_email_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySendEmailSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed;
    // confirm_button is checked first, so if every child is missing that is the one reported.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dismiss;
      // The dismissButton field is filled from R.id.dismiss, so the field name and the resource ID
      // differ; renaming the ID in the layout requires changing it here.
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.email_text;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      TextView sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new HistorySendEmailSheetBinding((ConstraintLayout) rootView, confirmButton,
          dismissButton, emailText, sheetContent, sheetTitle);
    }
    // Only reached by a break out of the block; getResourceName gives the readable name for the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
