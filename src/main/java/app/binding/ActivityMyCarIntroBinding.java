/*
 * Gives typed access to the activity_my_car_intro view tree. inflate builds it, and bind finds the
 * included_toolbar child, wraps it in a ToolbarBinding, and then finds the fragment_container
 * frame. A null lookup leaves the labelled block early, and the exception names the id being
 * searched at that moment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the activity_my_car_intro layout; bind throws instead of building a partial binding. */
public final class ActivityMyCarIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityMyCarIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding includedToolbar, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCarIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCarIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, then added to parent only when attachToParent
        // is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_my_car_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCarIntroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // included_toolbar is searched and wrapped before fragment_container, so if both are
            // absent only included_toolbar is reported.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a ConstraintLayout for the
            // cast.
            return new ActivityMyCarIntroBinding((ConstraintLayout) rootView, binding_includedToolbar, fragmentContainer);
        }
        // If fragment_container is absent, id still equals R.id.fragment_container here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
