/*
 * Gives typed access to the activity_my_car view tree. inflate builds the tree from that layout
 * and passes its root to bind. bind finds each required child by id and wraps the two included
 * layouts, toolbar and included_car_info, in their own binding classes. The lookups run in a fixed
 * order inside a labelled block, and the first one that comes back null jumps to the code that
 * throws, naming the id still held in the shared variable. A successful bind casts the root to
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import il.co.geely.app.R;

/** Holds the views of the activity_my_car layout; bind throws instead of building a partial binding. */
public final class ActivityMyCarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ConstraintLayout firstScreen;

    @NonNull
    public final MyCarFirstScreenBinding includedCarInfo;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final Button navigationButton;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure each one
     * was found.
     */
    public ActivityMyCarBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull MapView mapView, @NonNull ConstraintLayout firstScreen, @NonNull MyCarFirstScreenBinding includedCarInfo, @NonNull LinearLayout footerLayout, @NonNull TextView locationText, @NonNull TextView distanceText, @NonNull Button navigationButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.mapView = mapView;
        this.firstScreen = firstScreen;
        this.includedCarInfo = includedCarInfo;
        this.footerLayout = footerLayout;
        this.locationText = locationText;
        this.distanceText = distanceText;
        this.navigationButton = navigationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root is not added to any view
        // group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when asked. With
        // attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_my_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCarBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed one it still holds the id that was missing.
        int id;
        // Any break leaves this block for the throw below; only a run in which all eight lookups
        // succeed reaches the return.
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped right after it is found, before map_view is searched.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.first_screen;
            ConstraintLayout firstScreen = ViewBindings.findChildViewById(rootView, id);
            if (firstScreen == null) {
                break missingId;
            }

            id = R.id.included_car_info;
            View includedCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (includedCarInfo == null) {
                break missingId;
            }
            MyCarFirstScreenBinding binding_includedCarInfo = MyCarFirstScreenBinding.bind(includedCarInfo);

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.distance_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.navigation_button;
            Button navigationButton = ViewBindings.findChildViewById(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new ActivityMyCarBinding((ConstraintLayout) rootView, binding_toolbar, mapView, firstScreen, binding_includedCarInfo, footerLayout, locationText, distanceText, navigationButton);
        }
        // For example, if map_view is absent, id is R.id.map_view when the block is left, and its
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
