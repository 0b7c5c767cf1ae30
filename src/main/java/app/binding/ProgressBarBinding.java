/*
 * Binds the progressbar_layout layout, a LinearLayout root with a Lottie animation view and a
 * loading title text. The inflate overloads build the tree and pass it to bind, which finds the
 * two children by id and wraps them, or throws naming the first absent id. The container field is
 * the root itself, so rootView and container hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import il.co.geely.app.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loaderAnimationView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView loadingTitle;

  /**
   * loadingTitle comes before container here, although the fields list container first. Both
   * LinearLayout arguments are normally the same view.
   */
  public ProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loaderAnimationView, @NonNull TextView loadingTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.loaderAnimationView = loaderAnimationView;
    this.container = container;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      // The root is reused as container because findChildViewById never matches the root view
      // itself. This step needs no lookup and cannot break out; it throws ClassCastException only
      // if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ProgressBarBinding((LinearLayout) rootView, loaderAnimationView, loadingTitle,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
