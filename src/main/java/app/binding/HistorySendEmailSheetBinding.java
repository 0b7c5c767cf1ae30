package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Typed references to the views of the history send-email bottom sheet. All are non-null once bind
 * returns.
 */
public final class HistorySendEmailSheetBinding implements ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final Button confirmButton;

  @annotation.NonNull
  public final ImageView dismissButton;

  @annotation.NonNull
  public final EditText emailText;

  @annotation.NonNull
  public final TextView sheetContent;

  @annotation.NonNull
  public final TextView sheetTitle;

  public HistorySendEmailSheetBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull Button confirmButton, @annotation.NonNull ImageView dismissButton,
      @annotation.NonNull EditText emailText, @annotation.NonNull TextView sheetContent,
      @annotation.NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
    this.emailText = emailText;
    this.sheetContent = sheetContent;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static HistorySendEmailSheetBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static HistorySendEmailSheetBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_history_send_email_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static HistorySendEmailSheetBinding bind(@annotation.NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The resource id dismiss feeds the field dismissButton. The two names must be changed
      // together with the layout.
      id = R.id.dismiss;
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

      // The root must be a ConstraintLayout, or this cast throws after every lookup has succeeded.
      return new HistorySendEmailSheetBinding((ConstraintLayout) rootView, confirmButton,
          dismissButton, emailText, sheetContent, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
