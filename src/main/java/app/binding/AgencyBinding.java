/*
 * Binds the agency screen's views under a ScrollView root. Both inflate overloads build
 * R.layout.activity_agency and end in bind, which resolves twenty-three required descendants by id
 * in a fixed order before constructing the binding. bind can also be given a tree inflated
 * elsewhere, as long as its root is a ScrollView and it contains every id below. The object only
 * holds references and fills nothing itself, so the owner populates the services RecyclerView, the
 * map and the text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

/**
 * Fields follow the layout's ids in camel case, except backButton, which is looked up under
 * back_btn. Each field is assigned once in the constructor and never changes.
 */
public final class AgencyBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView agencyEmail;

    @NonNull
    public final TextView agencyMail;

    @NonNull
    public final TextView agencyName;

    @NonNull
    public final ImageView agencyNavigate;

    @NonNull
    public final ImageView agencyPhone;

    @NonNull
    public final TextView agencyServicesTitle;

    @NonNull
    public final ImageView agencyWhatsapp;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView badgeDistance;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final TextView badgeLocation;

    @NonNull
    public final Button chooseCenter;

    @NonNull
    public final ImageView circleDivider;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * The binding calls none of MapView's lifecycle methods, so its owner has to forward them for
     * the map to work.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ProgressBarView progressBar;

    @NonNull
    public final Button scheduleService;

    @NonNull
    public final RecyclerView servicesList;

    /**
     * view and view2 are bound as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView workHours;

    /**
     * Takes views already resolved by bind and runs no checks of its own. Calling it directly
     * therefore skips the missing-view error that bind raises.
     */
    public AgencyBinding(@NonNull ScrollView rootView, @NonNull TextView agencyEmail, @NonNull TextView agencyMail,
            @NonNull TextView agencyName, @NonNull ImageView agencyNavigate, @NonNull ImageView agencyPhone,
            @NonNull TextView agencyServicesTitle, @NonNull ImageView agencyWhatsapp, @NonNull ImageView backButton,
            @NonNull TextView badgeDistance, @NonNull LinearLayout badgeLayout, @NonNull TextView badgeLocation,
            @NonNull Button chooseCenter, @NonNull ImageView circleDivider, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull LinearLayout linearLayout3, @NonNull MapView mapView,
            @NonNull ProgressBarView progressBar, @NonNull Button scheduleService, @NonNull RecyclerView servicesList,
            @NonNull View view, @NonNull View view2, @NonNull TextView workHours) {
        this.rootView = rootView;
        this.agencyEmail = agencyEmail;
        this.agencyMail = agencyMail;
        this.agencyName = agencyName;
        this.agencyNavigate = agencyNavigate;
        this.agencyPhone = agencyPhone;
        this.agencyServicesTitle = agencyServicesTitle;
        this.agencyWhatsapp = agencyWhatsapp;
        this.backButton = backButton;
        this.badgeDistance = badgeDistance;
        this.badgeLayout = badgeLayout;
        this.badgeLocation = badgeLocation;
        this.chooseCenter = chooseCenter;
        this.circleDivider = circleDivider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.linearLayout3 = linearLayout3;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.scheduleService = scheduleService;
        this.servicesList = servicesList;
        this.view = view;
        this.view2 = view2;
        this.workHours = workHours;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AgencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params, for callers that attach the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps parent's layout params either
        // way. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_agency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgencyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // The lookups run in the order written, so when several views are absent the error names
        // the first in this sequence. findChildViewById searches the root's descendants, not the
        // root itself.
        missingId: {
            id = R.id.agency_email;
            // The generic lookup is cast to the declared variable type at assignment, so a view
            // with this id but a different class throws ClassCastException instead of reaching the
            // null check.
            TextView agencyEmail = ViewBindings.findChildViewById(rootView, id);
            if (agencyEmail == null) {
                break missingId;
            }

            id = R.id.agency_mail;
            TextView agencyMail = ViewBindings.findChildViewById(rootView, id);
            if (agencyMail == null) {
                break missingId;
            }

            id = R.id.agency_name;
            TextView agencyName = ViewBindings.findChildViewById(rootView, id);
            if (agencyName == null) {
                break missingId;
            }

            id = R.id.agency_navigate;
            ImageView agencyNavigate = ViewBindings.findChildViewById(rootView, id);
            if (agencyNavigate == null) {
                break missingId;
            }

            id = R.id.agency_phone;
            ImageView agencyPhone = ViewBindings.findChildViewById(rootView, id);
            if (agencyPhone == null) {
                break missingId;
            }

            id = R.id.agency_services_title;
            TextView agencyServicesTitle = ViewBindings.findChildViewById(rootView, id);
            if (agencyServicesTitle == null) {
                break missingId;
            }

            id = R.id.agency_whatsapp;
            ImageView agencyWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (agencyWhatsapp == null) {
                break missingId;
            }

            // The id here is back_btn while the field is backButton, so renaming either side must
            // keep this lookup in step.
            id = R.id.back_btn;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.badge_distance;
            TextView badgeDistance = ViewBindings.findChildViewById(rootView, id);
            if (badgeDistance == null) {
                break missingId;
            }

            id = R.id.badge_layout;
            LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.badge_location;
            TextView badgeLocation = ViewBindings.findChildViewById(rootView, id);
            if (badgeLocation == null) {
                break missingId;
            }

            id = R.id.choose_center;
            Button chooseCenter = ViewBindings.findChildViewById(rootView, id);
            if (chooseCenter == null) {
                break missingId;
            }

            id = R.id.circle_divider;
            ImageView circleDivider = ViewBindings.findChildViewById(rootView, id);
            if (circleDivider == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            // This id is in camel case, unlike the others, and the field copies it exactly.
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Declared as ProgressBarView, while HomePageBatteryBinding binds the same
            // progress_bar id as a platform ProgressBar. R ids are shared across layouts, so each
            // binding's type reflects only its own layout.
            id = R.id.progress_bar;
            ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.schedule_service;
            Button scheduleService = ViewBindings.findChildViewById(rootView, id);
            if (scheduleService == null) {
                break missingId;
            }

            // The RecyclerView is bound bare. It has no adapter or layout manager until its owner
            // supplies them.
            id = R.id.services_list;
            RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
            if (servicesList == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.work_hours;
            TextView workHours = ViewBindings.findChildViewById(rootView, id);
            if (workHours == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeed. The arguments must follow the
            // constructor's parameter order, since several neighbours share a type and a swap
            // would still compile. The cast fails if the root is not a ScrollView.
            return new AgencyBinding((ScrollView) rootView, agencyEmail, agencyMail, agencyName, agencyNavigate,
                    agencyPhone, agencyServicesTitle, agencyWhatsapp, backButton, badgeDistance, badgeLayout,
                    badgeLocation, chooseCenter, circleDivider, guidelineEnd, guidelineStart, linearLayout3, mapView,
                    progressBar, scheduleService, servicesList, view, view2, workHours);
        }
        // Only a break reaches this line, with id set to the failed lookup. If agency_name were
        // missing, the message would end in id/agency_name, and the lookups after it would never
        // have run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
