/*
 * Gives typed access to the fragment_information view tree, whose root is a ScrollView. inflate
 * builds it, and bind finds the included_toolbar, wraps it in a ToolbarBinding, then finds nine
 * more views by id. The seven subtitle text views are looked up in a fixed order after
 * car_services_title and linear_layout. Every lookup stores its id in one shared variable, so the
 * first child that cannot be found ends the search and its id is named in the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the fragment_information layout; bind throws instead of building a partial binding. */
public final class FragmentInformationBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Binding of the layout included under id included_toolbar, built by ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding includedToolbar;

    @NonNull
    public final TextView carServicesTitle;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView orderCarTreatmentSubtitle;

    @NonNull
    public final TextView carRecallTestSubtitle;

    @NonNull
    public final TextView navigateToParkSubtitle;

    @NonNull
    public final TextView serviceCentersSubtitle;

    @NonNull
    public final TextView chargingPositionsSubtitle;

    @NonNull
    public final TextView vehicleLocationSubtitle;

    @NonNull
    public final TextView videosSubtitle;

    /**
     * Stores the given views without checking them; bind is the path that finds them in an
     * inflated tree.
     */
    public FragmentInformationBinding(@NonNull ScrollView rootView, @NonNull ToolbarBinding includedToolbar, @NonNull TextView carServicesTitle, @NonNull LinearLayout linearLayout, @NonNull TextView orderCarTreatmentSubtitle, @NonNull TextView carRecallTestSubtitle, @NonNull TextView navigateToParkSubtitle, @NonNull TextView serviceCentersSubtitle, @NonNull TextView chargingPositionsSubtitle, @NonNull TextView vehicleLocationSubtitle, @NonNull TextView videosSubtitle) {
        this.rootView = rootView;
        this.includedToolbar = includedToolbar;
        this.carServicesTitle = carServicesTitle;
        this.linearLayout = linearLayout;
        this.orderCarTreatmentSubtitle = orderCarTreatmentSubtitle;
        this.carRecallTestSubtitle = carRecallTestSubtitle;
        this.navigateToParkSubtitle = navigateToParkSubtitle;
        this.serviceCentersSubtitle = serviceCentersSubtitle;
        this.chargingPositionsSubtitle = chargingPositionsSubtitle;
        this.vehicleLocationSubtitle = vehicleLocationSubtitle;
        this.videosSubtitle = videosSubtitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added to parent only when attachToParent is true; parent must
        // then be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that was not found.
        int id;
        // A break from any of the ten lookups skips the return and reaches the throw.
        missingId: {
            id = R.id.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // Wrapped right after its lookup, since the field keeps the ToolbarBinding rather than
            // the raw included view.
            ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

            id = R.id.car_services_title;
            TextView carServicesTitle = ViewBindings.findChildViewById(rootView, id);
            if (carServicesTitle == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.order_car_treatment_subtitle;
            TextView orderCarTreatmentSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (orderCarTreatmentSubtitle == null) {
                break missingId;
            }

            // If both car_recall_test_subtitle and videos_subtitle are absent, only
            // car_recall_test_subtitle is reported, as it is searched earlier.
            id = R.id.car_recall_test_subtitle;
            TextView carRecallTestSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (carRecallTestSubtitle == null) {
                break missingId;
            }

            id = R.id.navigate_to_park_subtitle;
            TextView navigateToParkSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (navigateToParkSubtitle == null) {
                break missingId;
            }

            id = R.id.service_centers_subtitle;
            TextView serviceCentersSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceCentersSubtitle == null) {
                break missingId;
            }

            id = R.id.charging_positions_subtitle;
            TextView chargingPositionsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (chargingPositionsSubtitle == null) {
                break missingId;
            }

            id = R.id.vehicle_location_subtitle;
            TextView vehicleLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLocationSubtitle == null) {
                break missingId;
            }

            id = R.id.videos_subtitle;
            TextView videosSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (videosSubtitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root must be a ScrollView for the
            // cast.
            return new FragmentInformationBinding((ScrollView) rootView, binding_includedToolbar, carServicesTitle, linearLayout, orderCarTreatmentSubtitle, carRecallTestSubtitle, navigateToParkSubtitle, serviceCentersSubtitle, chargingPositionsSubtitle, vehicleLocationSubtitle, videosSubtitle);
        }
        // For example, a layout without videos_subtitle leaves id at R.id.videos_subtitle, the
        // last one searched, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
