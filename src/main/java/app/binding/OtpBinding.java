/*
 * Binds the one-time code entry layout: a PinView, a confirm button, and texts for the title,
 * content, code destination, resend action and timer. inflate creates the tree and delegates to
 * bind, which finds the seven required views in order. bind either returns a binding with every
 * field set or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * PinView comes from an external library. Its lookup works like the others because
   * findChildViewById is generic over the view type it returns.
   */
  @NonNull
  public final PinView codePinView;

  @NonNull
  public final TextView codeSentTo;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView screenContent;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView timer;

  public OtpBinding(@NonNull ConstraintLayout rootView, @NonNull PinView codePinView,
      @NonNull TextView codeSentTo, @NonNull Button confirmButton, @NonNull TextView resendCode,
      @NonNull TextView screenContent, @NonNull TextView screenTitle, @NonNull TextView timer) {
    this.rootView = rootView;
    this.codePinView = codePinView;
    this.codeSentTo = codeSentTo;
    this.confirmButton = confirmButton;
    this.resendCode = resendCode;
    this.screenContent = screenContent;
    this.screenTitle = screenTitle;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Searches run in field order, and id tracks the current one. Example: if timer is the only
    // absent view, the first six lookups succeed and the exception names timer.
    missingId: {
      id = R.id.code_pin_view;
      PinView codePinView = ViewBindings.findChildViewById(rootView, id);
      if (codePinView == null) {
        break missingId;
      }

      id = R.id.code_sent_to;
      TextView codeSentTo = ViewBindings.findChildViewById(rootView, id);
      if (codeSentTo == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.screen_content;
      TextView screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type raises
      // ClassCastException here.
      return new OtpBinding((ConstraintLayout) rootView, codePinView, codeSentTo, confirmButton,
          resendCode, screenContent, screenTitle, timer);
    }
    // The resource name of the missing id is appended to the message, so the failure shows which
    // view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
