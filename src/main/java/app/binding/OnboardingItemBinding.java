/*
 * Wraps the item_onboarding layout: a Lottie animation view and two text views inside a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds each child by
 * id and returns the binding only if all three exist; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import il.co.geely.app.R;

/** Holds the views of the item_onboarding layout; bind throws instead of building a partial binding. */
public final class OnboardingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView sideTitle;

    @NonNull
    public final TextView subtitle;

    public OnboardingItemBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView, @NonNull TextView sideTitle, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.sideTitle = sideTitle;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, the view is
        // added below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit for any missing view. id always holds the id of
        // the last lookup tried, so after a break it names the view that was not found. For
        // example, if side_title is absent, the message names side_title and subtitle is never
        // looked up.
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.side_title;
            TextView sideTitle = ViewBindings.findChildViewById(rootView, id);
            if (sideTitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new OnboardingItemBinding((ConstraintLayout) rootView, lottieView, sideTitle, subtitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
