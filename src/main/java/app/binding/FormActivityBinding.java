/*
 * Holds typed references to the thirty-seven named children of the activity_form layout, so screen
 * code reads and updates the form through fields rather than by id. inflate creates the tree from
 * the layout resource and passes its root to bind. bind looks up each child in a fixed order,
 * wraps the three include subtrees in ToolbarBinding and UploadedDocumentBinding, and hands all of
 * them to the constructor. An absent child stops bind with an exception, so a returned instance
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and holding only final fields, so the set of views is fixed once bind returns; nothing
 * here rebinds or clears them.
 */
public final class FormActivityBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, after a cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound as a Spinner, so the view under R.id.agency_text must be a Spinner or subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final Spinner agencyText;

    @NonNull
    public final TextView agencyTitle;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Each TextInputLayout field here and the text field named with it are looked up by separate
     * ids, so the layout must define both ids for bind to succeed.
     */
    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final MaterialAutoCompleteTextView cityText;

    @NonNull
    public final LinearLayout disclaimerLayout;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final ImageView driverLicenseUploadIcon;

    @NonNull
    public final TextView driverLicenseUploadText;

    @NonNull
    public final ViewFlipper driverLicenseViewFlipper;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText firstNameText;

    /**
     * The two Guideline fields are bound like any other child, so the layout must keep the ids
     * guideline_end and guideline_start, even though guidelines are not drawn.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextInputLayout houseNumberLayout;

    @NonNull
    public final TextInputEditText houseNumberText;

    @NonNull
    public final TextInputLayout idLayout;

    @NonNull
    public final TextInputEditText idText;

    /**
     * Binding over the subtree found under R.id.included, built by ToolbarBinding.bind after that
     * view is found.
     */
    @NonNull
    public final ToolbarBinding included;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputEditText lastNameText;

    @NonNull
    public final TextInputLayout mobileLayout;

    @NonNull
    public final TextInputEditText mobileText;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final TextInputLayout streetLayout;

    @NonNull
    public final TextInputEditText streetText;

    @NonNull
    public final TextView termsOfUse;

    @NonNull
    public final LinearLayout termsOfUseLayout;

    @NonNull
    public final CheckBox understoodCb;

    @NonNull
    public final LinearLayout uploadDriverLicense;

    @NonNull
    public final LinearLayout uploadVehicleLicense;

    /**
     * Two separate UploadedDocumentBinding instances, one per include id, so the two fields refer
     * to different view subtrees even though they share a binding class.
     */
    @NonNull
    public final UploadedDocumentBinding uploadedDriverLicense;

    @NonNull
    public final UploadedDocumentBinding uploadedVehicleLicense;

    @NonNull
    public final ImageView vehicleLicenseUploadIcon;

    @NonNull
    public final TextView vehicleLicenseUploadText;

    @NonNull
    public final ViewFlipper vehicleLicenseViewFlipper;

    public FormActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner agencyText,
            @NonNull TextView agencyTitle, @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputLayout cityLayout,
            @NonNull MaterialAutoCompleteTextView cityText,
            @NonNull LinearLayout disclaimerLayout, @NonNull TextView disclaimerText,
            @NonNull ImageView driverLicenseUploadIcon,
            @NonNull TextView driverLicenseUploadText,
            @NonNull ViewFlipper driverLicenseViewFlipper,
            @NonNull TextInputLayout firstNameLayout,
            @NonNull TextInputEditText firstNameText, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull TextInputLayout houseNumberLayout,
            @NonNull TextInputEditText houseNumberText, @NonNull TextInputLayout idLayout,
            @NonNull TextInputEditText idText, @NonNull ToolbarBinding included,
            @NonNull TextInputLayout lastNameLayout,
            @NonNull TextInputEditText lastNameText, @NonNull TextInputLayout mobileLayout,
            @NonNull TextInputEditText mobileText, @NonNull TextView screenTitle,
            @NonNull Button sendBtn, @NonNull TextInputLayout streetLayout,
            @NonNull TextInputEditText streetText, @NonNull TextView termsOfUse,
            @NonNull LinearLayout termsOfUseLayout, @NonNull CheckBox understoodCb,
            @NonNull LinearLayout uploadDriverLicense,
            @NonNull LinearLayout uploadVehicleLicense,
            @NonNull UploadedDocumentBinding uploadedDriverLicense,
            @NonNull UploadedDocumentBinding uploadedVehicleLicense,
            @NonNull ImageView vehicleLicenseUploadIcon,
            @NonNull TextView vehicleLicenseUploadText,
            @NonNull ViewFlipper vehicleLicenseViewFlipper) {
        this.rootView = rootView;
        this.agencyText = agencyText;
        this.agencyTitle = agencyTitle;
        this.appBarLayout = appBarLayout;
        this.cityLayout = cityLayout;
        this.cityText = cityText;
        this.disclaimerLayout = disclaimerLayout;
        this.disclaimerText = disclaimerText;
        this.driverLicenseUploadIcon = driverLicenseUploadIcon;
        this.driverLicenseUploadText = driverLicenseUploadText;
        this.driverLicenseViewFlipper = driverLicenseViewFlipper;
        this.firstNameLayout = firstNameLayout;
        this.firstNameText = firstNameText;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.houseNumberLayout = houseNumberLayout;
        this.houseNumberText = houseNumberText;
        this.idLayout = idLayout;
        this.idText = idText;
        this.included = included;
        this.lastNameLayout = lastNameLayout;
        this.lastNameText = lastNameText;
        this.mobileLayout = mobileLayout;
        this.mobileText = mobileText;
        this.screenTitle = screenTitle;
        this.sendBtn = sendBtn;
        this.streetLayout = streetLayout;
        this.streetText = streetText;
        this.termsOfUse = termsOfUse;
        this.termsOfUseLayout = termsOfUseLayout;
        this.understoodCb = understoodCb;
        this.uploadDriverLicense = uploadDriverLicense;
        this.uploadVehicleLicense = uploadVehicleLicense;
        this.uploadedDriverLicense = uploadedDriverLicense;
        this.uploadedVehicleLicense = uploadedVehicleLicense;
        this.vehicleLicenseUploadIcon = vehicleLicenseUploadIcon;
        this.vehicleLicenseUploadText = vehicleLicenseUploadText;
        this.vehicleLicenseViewFlipper = vehicleLicenseViewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the root gets no container
     * layout params and stays detached.
     */
    @NonNull
    public static FormActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; with
     * false, parent only serves as the source of layout params.
     */
    @NonNull
    public static FormActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root. Attaching through addView
        // afterwards means bind always receives that root rather than the parent.
        View root = inflater.inflate(R.layout.activity_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, then searches under rootView. The first null breaks out, so later
     * children are never checked and the error names only the first missing one. Lookups run in
     * alphabetical order of the id names, from agency_text to vehicle_license_view_flipper.
     */
    @NonNull
    public static FormActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.agency_text;
            // findChildViewById returns a generic type, so the cast to Spinner happens at this
            // assignment; a view of another class under this id throws ClassCastException instead
            // of breaking out.
            Spinner agencyText = ViewBindings.findChildViewById(rootView, id);
            if (agencyText == null) {
                break missingId;
            }

            id = R.id.agency_title;
            TextView agencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (agencyTitle == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.city_layout;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.city_text;
            // Typed as MaterialAutoCompleteTextView, so the view under R.id.city_text must be that
            // class or a subclass for the assignment to succeed.
            MaterialAutoCompleteTextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.disclaimer_layout;
            LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }

            id = R.id.disclaimer_text;
            TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.driver_license_upload_icon;
            ImageView driverLicenseUploadIcon = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseUploadIcon == null) {
                break missingId;
            }

            id = R.id.driver_license_upload_text;
            TextView driverLicenseUploadText = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseUploadText == null) {
                break missingId;
            }

            id = R.id.driver_license_view_flipper;
            ViewFlipper driverLicenseViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseViewFlipper == null) {
                break missingId;
            }

            id = R.id.first_name_layout;
            TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }

            id = R.id.first_name_text;
            TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameText == null) {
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

            id = R.id.house_number_layout;
            TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (houseNumberLayout == null) {
                break missingId;
            }

            id = R.id.house_number_text;
            TextInputEditText houseNumberText = ViewBindings.findChildViewById(rootView, id);
            if (houseNumberText == null) {
                break missingId;
            }

            id = R.id.id_layout;
            TextInputLayout idLayout = ViewBindings.findChildViewById(rootView, id);
            if (idLayout == null) {
                break missingId;
            }

            id = R.id.id_text;
            TextInputEditText idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs only after the include root is found; any exception it
            // throws leaves this method directly, without the missing-id message built below.
            ToolbarBinding binding_included = ToolbarBinding.bind(included);

            id = R.id.last_name_layout;
            TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameLayout == null) {
                break missingId;
            }

            id = R.id.last_name_text;
            TextInputEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameText == null) {
                break missingId;
            }

            id = R.id.mobile_layout;
            TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileLayout == null) {
                break missingId;
            }

            id = R.id.mobile_text;
            TextInputEditText mobileText = ViewBindings.findChildViewById(rootView, id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.screen_title;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.send_btn;
            // Bound as a Button; like every lookup here, a view of the wrong class under send_btn
            // fails the cast rather than being reported as missing.
            Button sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.street_layout;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
            if (streetLayout == null) {
                break missingId;
            }

            id = R.id.street_text;
            TextInputEditText streetText = ViewBindings.findChildViewById(rootView, id);
            if (streetText == null) {
                break missingId;
            }

            id = R.id.terms_of_use;
            TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse == null) {
                break missingId;
            }

            id = R.id.terms_of_use_layout;
            LinearLayout termsOfUseLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseLayout == null) {
                break missingId;
            }

            id = R.id.understood_cb;
            CheckBox understoodCb = ViewBindings.findChildViewById(rootView, id);
            if (understoodCb == null) {
                break missingId;
            }

            id = R.id.upload_driver_license;
            LinearLayout uploadDriverLicense = ViewBindings.findChildViewById(rootView, id);
            if (uploadDriverLicense == null) {
                break missingId;
            }

            id = R.id.upload_vehicle_license;
            LinearLayout uploadVehicleLicense = ViewBindings.findChildViewById(rootView, id);
            if (uploadVehicleLicense == null) {
                break missingId;
            }

            id = R.id.uploaded_driver_license;
            View uploadedDriverLicense = ViewBindings.findChildViewById(rootView, id);
            if (uploadedDriverLicense == null) {
                break missingId;
            }
            // Each uploaded-document include gets its own bind call on its own root view, so the
            // two resulting bindings do not share views.
            UploadedDocumentBinding binding_uploadedDriverLicense = UploadedDocumentBinding.bind(uploadedDriverLicense);

            id = R.id.uploaded_vehicle_license;
            View uploadedVehicleLicense = ViewBindings.findChildViewById(rootView, id);
            if (uploadedVehicleLicense == null) {
                break missingId;
            }
            // If R.id.uploaded_vehicle_license is absent, the error reports that id even though
            // the driver license include before it was already bound.
            UploadedDocumentBinding binding_uploadedVehicleLicense = UploadedDocumentBinding.bind(uploadedVehicleLicense);

            id = R.id.vehicle_license_upload_icon;
            ImageView vehicleLicenseUploadIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLicenseUploadIcon == null) {
                break missingId;
            }

            id = R.id.vehicle_license_upload_text;
            TextView vehicleLicenseUploadText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLicenseUploadText == null) {
                break missingId;
            }

            id = R.id.vehicle_license_view_flipper;
            ViewFlipper vehicleLicenseViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLicenseViewFlipper == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all thirty-seven lookups
            // succeed, so a root of another type fails with ClassCastException rather than the
            // missing-view error.
            return new FormActivityBinding((ConstraintLayout) rootView, agencyText, agencyTitle,
                    appBarLayout, cityLayout, cityText, disclaimerLayout, disclaimerText,
                    driverLicenseUploadIcon, driverLicenseUploadText, driverLicenseViewFlipper,
                    firstNameLayout, firstNameText, guidelineEnd, guidelineStart,
                    houseNumberLayout, houseNumberText, idLayout, idText, binding_included,
                    lastNameLayout, lastNameText, mobileLayout, mobileText, screenTitle, sendBtn,
                    streetLayout, streetText, termsOfUse, termsOfUseLayout, understoodCb,
                    uploadDriverLicense, uploadVehicleLicense, binding_uploadedDriverLicense,
                    binding_uploadedVehicleLicense, vehicleLicenseUploadIcon,
                    vehicleLicenseUploadText, vehicleLicenseViewFlipper);
        }
        // Reached only by a break, with id holding the lookup that failed. For example, if
        // screen_title is missing, lookups stop there and id is R.id.screen_title. getResourceName
        // then gives its package:type/entry name, which is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
