/*
 * Binds the splash screen. inflate builds R.layout.activity_splash, and bind resolves a Lottie
 * animation view and a logo image under a ConstraintLayout root, failing fast with the missing id
 * if either is absent. The binding holds only references, so starting or stopping the animation is
 * up to its owner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import il.co.geely.app.R;

public final class SplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loaderAnimationView;

    @NonNull
    public final ImageView splashLogo;

    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loaderAnimationView,
            @NonNull ImageView splashLogo) {
        this.rootView = rootView;
        this.loaderAnimationView = loaderAnimationView;
        this.splashLogo = splashLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done only by the addView below, and only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.loader_animation_view;
            LottieAnimationView loaderAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (loaderAnimationView == null) {
                break missingId;
            }

            id = R.id.splash_logo;
            ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast fails if the root is not a
            // ConstraintLayout.
            return new SplashBinding((ConstraintLayout) rootView, loaderAnimationView, splashLogo);
        }
        // If the loader view were found but splash_logo were not, id would hold splash_logo and
        // the message would end in id/splash_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
