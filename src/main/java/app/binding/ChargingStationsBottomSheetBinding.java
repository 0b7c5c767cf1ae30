/*
 * Binds the charging-stations bottom sheet layout to typed fields. inflate builds the view tree
 * and bind fills the fields, throwing a NullPointerException that names the first required id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChargingStationsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final TextView closestToYou;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order, with closestToYou before bottomSheet, differs from the field order, so
     * positional calls must follow this signature.
     */
    public ChargingStationsBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView closestToYou, @NonNull ConstraintLayout bottomSheet,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.bottomSheet = bottomSheet;
        this.closestToYou = closestToYou;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChargingStationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargingStationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and leaves attaching to the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_charging_stations_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargingStationsBottomSheetBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.closest_to_you;
            TextView closestToYou = ViewBindings.findChildViewById(rootView, id);
            if (closestToYou == null) {
                break missingId;
            }

            // bottomSheet is the root view itself, not a looked-up child, so it needs no id and
            // can never be reported missing; root and bottomSheet end up as the same object.
            ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ChargingStationsBottomSheetBinding((ConstraintLayout) rootView, closestToYou,
                    bottomSheet, recyclerView);
        }
        // Only closest_to_you or recycler_view can be named here, because those are the only two
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
