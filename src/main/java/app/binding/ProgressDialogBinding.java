/*
 * Binds the loading dialog layout, whose root LinearLayout holds a background image, an animation
 * view and a title text. bind finds those three children by id and reuses the root itself as the
 * container. As a result, rootView and container refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView animationBg;

  @NonNull
  public final LottieAnimationView loaderAnimationView;

  @NonNull
  public final TextView loadingTitle;

  /**
   * container is the last parameter although it is the second field declared, so arguments must
   * follow this constructor's order, not the field order.
   */
  public ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView animationBg,
      @NonNull LottieAnimationView loaderAnimationView, @NonNull TextView loadingTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.animationBg = animationBg;
    this.loaderAnimationView = loaderAnimationView;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the three children are searched; the root needs no lookup. A missing-view error can
    // therefore name only animation_bg, loader_animation_view or loading_title.
    missingId: {
      id = R.id.animation_bg;
      ImageView animationBg = ViewBindings.findChildViewById(rootView, id);
      if (animationBg == null) {
        break missingId;
      }

      id = R.id.loader_animation_view;
      LottieAnimationView loaderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimationView == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout. It runs
      // after the child checks, so a missing child is reported first.
      LinearLayout container = (LinearLayout) rootView;

      return new ProgressDialogBinding(container, animationBg, loaderAnimationView, loadingTitle,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
