/*
 * Wraps the inflated layout_service_centers_dialog layout and holds typed references to its
 * required children plus the root. inflate creates the view tree and passes its root to bind. bind
 * finds the children by id and returns a binding only when all of them exist; otherwise it throws
 * NullPointerException naming the first missing id. rootView and containerLayout are the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class LayoutServiceCentersDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * RecyclerView with id centers_list; populating it is left to the code that uses this binding.
     */
    @NonNull
    public final RecyclerView centersList;

    /**
     * Bound from id constraintLayout4, not from an id matching this field's name.
     */
    @NonNull
    public final ConstraintLayout centerInfoLayout;

    @NonNull
    public final TextView location;

    /**
     * Holds the same reference as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view4;

    public LayoutServiceCentersDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView centersList, @NonNull ConstraintLayout centerInfoLayout,
            @NonNull TextView location, @NonNull ConstraintLayout containerLayout,
            @NonNull ImageView select, @NonNull TextView title, @NonNull View view4) {
        this.rootView = rootView;
        this.centersList = centersList;
        this.centerInfoLayout = centerInfoLayout;
        this.location = location;
        this.containerLayout = containerLayout;
        this.select = select;
        this.title = title;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServiceCentersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent no container layout params are applied and the root remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutServiceCentersDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the layout's own root, not the parent, reaches bind. addView
        // attaches it afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_service_centers_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child found under another class throws ClassCastException at its assignment. A missing
     * child instead yields the NullPointerException below.
     */
    @NonNull
    public static LayoutServiceCentersDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.centers_list;
            RecyclerView centersList = ViewBindings.findChildViewById(rootView, id);
            if (centersList == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout centerInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerInfoLayout == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            // No lookup is made for this field, so it cannot trigger the missing-id path and id is
            // not updated here. A non-ConstraintLayout root throws ClassCastException at this
            // point, before select is looked up.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The last lookup. If it fails, the reported id is R.id.view4.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            return new LayoutServiceCentersDialogBinding((ConstraintLayout) rootView, centersList,
                    centerInfoLayout, location, containerLayout, select, title, view4);
        }
        // id keeps the failing lookup's value. For example, an absent location gives
        // R.id.location, expanded by getResourceName into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
