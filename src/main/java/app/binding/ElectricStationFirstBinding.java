/*
 * Gives typed access to the layout_electric_station_first view tree. inflate builds it, and bind
 * looks up nine child views by id, from availability_icon through show_locations, with no included
 * layouts to wrap. Each field has the camel-case form of its id, and the root must be a
 * ConstraintLayout. The lookups share one id variable inside a labelled block, so the first
 * missing view both stops the search and is the one named in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the layout_electric_station_first layout; bind throws instead of building a partial binding. */
public final class ElectricStationFirstBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView availabilityIcon;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final TextView stationLocation;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView evEdge;

    @NonNull
    public final TextView moreInfo;

    @NonNull
    public final ImageView navigate;

    @NonNull
    public final LinearLayout showLocationsLayout;

    @NonNull
    public final TextView showLocations;

    /**
     * Stores the given views without checking them; bind is the path that finds them in an
     * inflated tree.
     */
    public ElectricStationFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView availabilityIcon, @NonNull TextView stationName, @NonNull TextView stationLocation, @NonNull TextView distance, @NonNull TextView evEdge, @NonNull TextView moreInfo, @NonNull ImageView navigate, @NonNull LinearLayout showLocationsLayout, @NonNull TextView showLocations) {
        this.rootView = rootView;
        this.availabilityIcon = availabilityIcon;
        this.stationName = stationName;
        this.stationLocation = stationLocation;
        this.distance = distance;
        this.evEdge = evEdge;
        this.moreInfo = moreInfo;
        this.navigate = navigate;
        this.showLocationsLayout = showLocationsLayout;
        this.showLocations = showLocations;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElectricStationFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElectricStationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and then added to parent only when attachToParent is true; parent
        // must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_electric_station_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElectricStationFirstBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id that was not found.
        int id;
        // A null lookup breaks out to the throw; only a run in which all nine lookups succeed
        // reaches the return.
        missingId: {
            id = R.id.availability_icon;
            ImageView availabilityIcon = ViewBindings.findChildViewById(rootView, id);
            if (availabilityIcon == null) {
                break missingId;
            }

            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            id = R.id.station_location;
            TextView stationLocation = ViewBindings.findChildViewById(rootView, id);
            if (stationLocation == null) {
                break missingId;
            }

            // If both distance and navigate are missing, only distance is reported, as it is
            // searched earlier.
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.ev_edge;
            TextView evEdge = ViewBindings.findChildViewById(rootView, id);
            if (evEdge == null) {
                break missingId;
            }

            id = R.id.more_info;
            TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.navigate;
            ImageView navigate = ViewBindings.findChildViewById(rootView, id);
            if (navigate == null) {
                break missingId;
            }

            id = R.id.show_locations_layout;
            LinearLayout showLocationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (showLocationsLayout == null) {
                break missingId;
            }

            // show_locations is looked up separately from show_locations_layout, so both ids must
            // be present.
            id = R.id.show_locations;
            TextView showLocations = ViewBindings.findChildViewById(rootView, id);
            if (showLocations == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new ElectricStationFirstBinding((ConstraintLayout) rootView, availabilityIcon, stationName, stationLocation, distance, evEdge, moreInfo, navigate, showLocationsLayout, showLocations);
        }
        // For example, without ev_edge in the layout, id is R.id.ev_edge here and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
