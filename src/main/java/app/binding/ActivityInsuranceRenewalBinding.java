/*
 * Wraps the inflated activity_insurance_renewal layout and keeps direct references to its required
 * children, so callers avoid repeated view lookups. Both inflate methods end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind resolves each child by resource id
 * and wraps the three included sub-layouts in their own binding classes. It builds the instance
 * only when every child was found; otherwise it throws NullPointerException naming the first
 * missing id. All fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

public final class ActivityInsuranceRenewalBinding implements ViewBinding {
    /**
     * The exact view handed to bind, cast to ConstraintLayout; getRoot returns this same
     * reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final TextInputEditText dateText;

    /**
     * Comes from the child with id included, wrapped by ToolbarBinding.bind, so header views are
     * reached through this nested binding.
     */
    @NonNull
    public final ToolbarBinding insuranceHeader;

    /**
     * Nested binding over the subtree with id layout_bottom_insurance_renewal.
     */
    @NonNull
    public final LayoutBottomInsuranceRenewalBinding bottomInsuranceRenewal;

    /**
     * Nested binding over the subtree with id layout_bottom_insurance_renewal_onboarding, kept
     * separate from bottomInsuranceRenewal.
     */
    @NonNull
    public final InsuranceRenewalOnboardingBinding bottomInsuranceRenewalOnboarding;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewFlipper viewFlipper;

    public ActivityInsuranceRenewalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextInputLayout dateLayout,
            @NonNull TextInputEditText dateText, @NonNull ToolbarBinding insuranceHeader,
            @NonNull LayoutBottomInsuranceRenewalBinding bottomInsuranceRenewal,
            @NonNull InsuranceRenewalOnboardingBinding bottomInsuranceRenewalOnboarding,
            @NonNull TextView subtitle, @NonNull TextView title, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.insuranceHeader = insuranceHeader;
        this.bottomInsuranceRenewal = bottomInsuranceRenewal;
        this.bottomInsuranceRenewalOnboarding = bottomInsuranceRenewalOnboarding;
        this.subtitle = subtitle;
        this.title = title;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater applies no container layout params and attaches nothing; the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityInsuranceRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root's layout attributes become layout params.
     * Attaching stays false there, so the inflater returns the layout's own root rather than the
     * parent, and bind receives that root. addView then attaches it when asked, which requires
     * parent to be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityInsuranceRenewalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_insurance_renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is generic, so a child with the right id but a different view class fails with
     * ClassCastException at its assignment rather than with the missing-view exception. The root
     * itself must be a ConstraintLayout because of the cast when the instance is built.
     */
    @NonNull
    public static ActivityInsuranceRenewalBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.date_layout;
            TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextInputEditText dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View and handed to its own binding's bind;
            // anything thrown there propagates out of this method unchanged.
            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            ToolbarBinding binding_insuranceHeader = ToolbarBinding.bind(included);

            id = R.id.layout_bottom_insurance_renewal;
            View layoutBottomInsuranceRenewal = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomInsuranceRenewal == null) {
                break missingId;
            }
            LayoutBottomInsuranceRenewalBinding binding_bottomInsuranceRenewal = LayoutBottomInsuranceRenewalBinding.bind(layoutBottomInsuranceRenewal);

            id = R.id.layout_bottom_insurance_renewal_onboarding;
            View layoutBottomInsuranceRenewalOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomInsuranceRenewalOnboarding == null) {
                break missingId;
            }
            InsuranceRenewalOnboardingBinding binding_bottomInsuranceRenewalOnboarding = InsuranceRenewalOnboardingBinding.bind(layoutBottomInsuranceRenewalOnboarding);

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            return new ActivityInsuranceRenewalBinding((ConstraintLayout) rootView, appBarLayout,
                    dateLayout, dateText, binding_insuranceHeader, binding_bottomInsuranceRenewal,
                    binding_bottomInsuranceRenewalOnboarding, subtitle, title, viewFlipper);
        }
        // Reached only through a break, so id still holds the failed lookup. For example, if
        // date_text is absent, id equals R.id.date_text, and getResourceName gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
