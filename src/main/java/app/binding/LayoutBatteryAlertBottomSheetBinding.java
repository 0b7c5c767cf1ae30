/*
 * Binds the layout_battery_alert_bottom_sheet layout: a ConstraintLayout root with a Button, two
 * ImageViews, a LottieAnimationView and a title TextView. bind finds the five children in order
 * and builds the object only when all exist; the first missing one ends in a NullPointerException
 * naming its resource. inflate wraps inflation and optional attaching and then calls bind, so both
 * routes go through the same checks.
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

import com.airbnb.lottie.LottieAnimationView;

import il.co.geely.app.R;

public final class LayoutBatteryAlertBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView borderCircleShape;

  /**
   * An ImageView rather than a Button, so any click handling on it goes through the plain View
   * listener.
   */
  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final LottieAnimationView lowBatteryLottie;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Stores references only; bind is the route that confirms each view exists.
   */
  public LayoutBatteryAlertBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView borderCircleShape,
      @NonNull ImageView dismiss, @NonNull LottieAnimationView lowBatteryLottie,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.borderCircleShape = borderCircleShape;
    this.dismiss = dismiss;
    this.lowBatteryLottie = lowBatteryLottie;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatteryAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root. An attaching inflate would
    // return parent, and the child lookups would then run against the wrong tree.
    View root = inflater.inflate(R.layout.layout_battery_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatteryAlertBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.border_circle_shape;
      ImageView borderCircleShape = ViewBindings.findChildViewById(rootView, id);
      if (borderCircleShape == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // A layout element of another class under this id fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      id = R.id.low_battery_lottie;
      LottieAnimationView lowBatteryLottie = ViewBindings.findChildViewById(rootView, id);
      if (lowBatteryLottie == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups have passed.
      return new LayoutBatteryAlertBottomSheetBinding((ConstraintLayout) rootView, actionButton,
          borderCircleShape, dismiss, lowBatteryLottie, sheetTitle);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
