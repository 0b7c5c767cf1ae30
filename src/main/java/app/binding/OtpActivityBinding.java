/*
 * Holds typed references to the views of the activity_otp screen: the app bar, the PinView, the
 * sent-to text, the confirm button and resend text, the title, content and timer texts, and a
 * nested binding for the included header. inflate builds the layout and hands the root to bind.
 * bind resolves each child in a fixed order and binds the included header through ToolbarBinding
 * along the way. It fails with the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

public final class OtpActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PinView codePinView;

  @NonNull
  public final TextView codeSentTo;

  @NonNull
  public final Button confirmButton;

  /**
   * Nested binding for the included header layout; callers reach the header's own views through
   * this object rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding includedHeader;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView screenContent;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView timer;

  public OtpActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull PinView codePinView, @NonNull TextView codeSentTo, @NonNull Button confirmButton,
      @NonNull ToolbarBinding includedHeader, @NonNull TextView resendCode,
      @NonNull TextView screenContent, @NonNull TextView screenTitle, @NonNull TextView timer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.codePinView = codePinView;
    this.codeSentTo = codeSentTo;
    this.confirmButton = confirmButton;
    this.includedHeader = includedHeader;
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
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id currently being looked up, so a break leaves the missing view's id
    // for the message after the block; for example, a layout without the timer reaches the throw
    // with id equal to R.id.timer after the eight earlier views were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.included;
      // The included header is located by its include id as a plain View, and that root is then
      // passed to ToolbarBinding.bind; any exception that call raises propagates directly and does
      // not go through the missing-id message.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      ToolbarBinding bindingIncludedHeader = ToolbarBinding.bind(includedHeader);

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

      // The root is cast to ConstraintLayout only here, after all nine lookups have succeeded.
      return new OtpActivityBinding((ConstraintLayout) rootView, appBarLayout, codePinView,
          codeSentTo, confirmButton, bindingIncludedHeader, resendCode, screenContent, screenTitle,
          timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
