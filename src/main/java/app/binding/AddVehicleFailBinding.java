/*
 * Binds the views of the add-vehicle failure layout. Either inflate overload builds the tree from
 * R.layout.layout_add_vehicle_fail and passes its root to bind. bind looks up four required
 * descendants by id and stores them, with the root, in final fields. The binding holds only these
 * references and sets no text, listeners or data, so it keeps no state beyond what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/**
 * Every field is non-null once the binding comes from bind, because bind throws before
 * constructing if any lookup fails.
 */
public final class AddVehicleFailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button backToPersonalArea;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView roadBackground;

    @NonNull
    public final TextView screenTitle;

    public AddVehicleFailBinding(@NonNull ConstraintLayout rootView, @NonNull Button backToPersonalArea,
            @NonNull TextView description, @NonNull ImageView roadBackground, @NonNull TextView screenTitle) {
        this.rootView = rootView;
        this.backToPersonalArea = backToPersonalArea;
        this.description = description;
        this.roadBackground = roadBackground;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddVehicleFailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddVehicleFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view afterwards lets parent supply layout params while
        // attaching stays under attachToParent's control. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_add_vehicle_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddVehicleFailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.back_to_personal_area;
            Button backToPersonalArea = ViewBindings.findChildViewById(rootView, id);
            if (backToPersonalArea == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.road_background;
            ImageView roadBackground = ViewBindings.findChildViewById(rootView, id);
            if (roadBackground == null) {
                break missingId;
            }

            id = R.id.screen_title;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new AddVehicleFailBinding((ConstraintLayout) rootView, backToPersonalArea, description,
                    roadBackground, screenTitle);
        }
        // Only a break reaches here, with id still holding the failed lookup. getResourceName
        // turns it into a package:type/entry name, so if description were absent the message would
        // end in id/description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
