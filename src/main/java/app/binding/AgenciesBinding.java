/*
 * Gives typed access to the activity_agencies view tree. inflate builds it, and bind finds five
 * children in order, wrapping the two included layouts in AgenciesToolbarBinding and
 * AgenciesNoResultBinding. Some fields are named differently from their ids: agenciesRecyclerView
 * comes from agencies_list and clearLayout from no_results_layout. A failed lookup stops the
 * search, and the thrown exception names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the activity_agencies layout; bind throws instead of building a partial binding. */
public final class AgenciesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding of the included layout with id included, built by AgenciesToolbarBinding.bind.
     */
    @NonNull
    public final AgenciesToolbarBinding included;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final RecyclerView agenciesRecyclerView;

    /**
     * Binding of the included layout with id no_results_layout, built by
     * AgenciesNoResultBinding.bind.
     */
    @NonNull
    public final AgenciesNoResultBinding clearLayout;

    public AgenciesBinding(@NonNull ConstraintLayout rootView, @NonNull AgenciesToolbarBinding included, @NonNull ProgressBar loadingView, @NonNull ViewAnimator viewAnimator, @NonNull RecyclerView agenciesRecyclerView, @NonNull AgenciesNoResultBinding clearLayout) {
        this.rootView = rootView;
        this.included = included;
        this.loadingView = loadingView;
        this.viewAnimator = viewAnimator;
        this.agenciesRecyclerView = agenciesRecyclerView;
        this.clearLayout = clearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgenciesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgenciesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added to parent only when attachToParent is true; parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_agencies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgenciesBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw, so a binding is built only when all five
        // views were found.
        missingId: {
            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            AgenciesToolbarBinding binding_included = AgenciesToolbarBinding.bind(included);

            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.view_animator;
            ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }

            id = R.id.agencies_list;
            RecyclerView agenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (agenciesRecyclerView == null) {
                break missingId;
            }

            id = R.id.no_results_layout;
            View clearLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearLayout == null) {
                break missingId;
            }
            // Because a null lookup breaks out above, AgenciesNoResultBinding.bind is only ever
            // handed a view that was found.
            AgenciesNoResultBinding binding_clearLayout = AgenciesNoResultBinding.bind(clearLayout);

            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException.
            return new AgenciesBinding((ConstraintLayout) rootView, binding_included, loadingView, viewAnimator, agenciesRecyclerView, binding_clearLayout);
        }
        // For example, a layout without agencies_list leaves id at R.id.agencies_list, whose
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
