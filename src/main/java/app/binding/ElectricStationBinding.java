/*
 * Binds the electric-station item layout: a CardView root holding a ViewFlipper and two included
 * sections. bind finds each section by id and wraps it in its own binding, then finds the flipper.
 * Callers therefore get nested bindings for the two sections and a direct reference to the
 * flipper. A missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElectricStationBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    /**
     * Binding of the section found under id layout_electric_station_first; the second field maps
     * to layout_electric_station_second in the same way.
     */
    @NonNull
    public final ElectricStationFirstBinding electricStationFirst;

    @NonNull
    public final ElectricStationSecondBinding electricStationSecond;

    @NonNull
    public final ViewFlipper viewFlipper;

    public ElectricStationBinding(@NonNull CardView rootView,
            @NonNull ElectricStationFirstBinding electricStationFirst,
            @NonNull ElectricStationSecondBinding electricStationSecond,
            @NonNull ViewFlipper viewFlipper) {
        this.root = rootView;
        this.electricStationFirst = electricStationFirst;
        this.electricStationSecond = electricStationSecond;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ElectricStationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is inflated detached and without layout params derived from a
        // parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElectricStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_electric_station_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElectricStationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.layout_electric_station_first;
            View layoutElectricStationFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutElectricStationFirst == null) {
                break missingId;
            }
            // Each section is bound right after its own null check, so a missing second section is
            // reported only after the first section's binding has already been built.
            ElectricStationFirstBinding binding_electricStationFirst = ElectricStationFirstBinding.bind(layoutElectricStationFirst);

            id = R.id.layout_electric_station_second;
            View layoutElectricStationSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutElectricStationSecond == null) {
                break missingId;
            }
            ElectricStationSecondBinding binding_electricStationSecond = ElectricStationSecondBinding.bind(layoutElectricStationSecond);

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // rootView must be a CardView; any other root type fails on this cast.
            return new ElectricStationBinding((CardView) rootView, binding_electricStationFirst,
                    binding_electricStationSecond, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
