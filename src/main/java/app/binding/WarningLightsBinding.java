/*
 * Binds the warning lights layout. inflate builds R.layout.fragment_warning_lights, and bind
 * resolves a ProgressBarView and the warnings RecyclerView under a ConstraintLayout root before
 * constructing the binding. The binding only stores these references, so the list's adapter and
 * layout manager come from its owner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

public final class WarningLightsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBarView progressBar;

    @NonNull
    public final RecyclerView warningsList;

    public WarningLightsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBarView progressBar,
            @NonNull RecyclerView warningsList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.warningsList = warningsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarningLightsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached, for callers that attach it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WarningLightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then calling addView keeps attaching under attachToParent. A true
        // value with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_warning_lights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WarningLightsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.progress_bar;
            // The generic lookup is cast to ProgressBarView here, so a different widget class
            // under progress_bar in this layout would throw ClassCastException at this assignment.
            ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.warnings_list;
            RecyclerView warningsList = ViewBindings.findChildViewById(rootView, id);
            if (warningsList == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast throws if the root is not a
            // ConstraintLayout.
            return new WarningLightsBinding((ConstraintLayout) rootView, progressBar, warningsList);
        }
        // id holds the failed lookup: progress_bar if the first check broke out, warnings_list if
        // only the second did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
