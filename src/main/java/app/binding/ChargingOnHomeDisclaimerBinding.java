/*
 * Wraps the view tree of the layout_charging_on_home_disclaimer layout so callers get typed
 * references to its fourteen named children without repeated lookups. inflate builds the tree from
 * the layout resource and hands its root to bind. bind finds each child by id under that root,
 * wraps the three include subtrees in their own binding classes, and passes everything to the
 * constructor. The instance holds only final references, so it reflects the tree as found at bind
 * time. Any required child that cannot be found makes bind throw instead of returning a partly
 * filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChargingOnHomeDisclaimerBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it was given to ConstraintLayout and stores
     * that same object here, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView arrow;

    /**
     * Binding over the subtree found under R.id.battery_layout, built by
     * HomePageBatteryBinding.bind so that subtree's own children are reachable through it.
     */
    @NonNull
    public final HomePageBatteryBinding batteryLayout;

    @NonNull
    public final TextView batteryRange;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView carName;

    @NonNull
    public final LinearLayout carNameLayout;

    @NonNull
    public final TextView carNumber;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Binding over the subtree found under R.id.included, built by MainToolbarBinding.bind once
     * that view is found.
     */
    @NonNull
    public final MainToolbarBinding included;

    /**
     * Binding over the subtree found under R.id.layout_disclaimer, built by
     * DisclaimerBinding.bind.
     */
    @NonNull
    public final DisclaimerBinding layoutDisclaimer;

    @NonNull
    public final ConstraintLayout mainCard;

    public ChargingOnHomeDisclaimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow,
            @NonNull HomePageBatteryBinding batteryLayout, @NonNull TextView batteryRange,
            @NonNull ImageView carImage, @NonNull TextView carName,
            @NonNull LinearLayout carNameLayout, @NonNull TextView carNumber,
            @NonNull ConstraintLayout constraintLayout, @NonNull View divider1,
            @NonNull Guideline guidelineTop, @NonNull MainToolbarBinding included,
            @NonNull DisclaimerBinding layoutDisclaimer, @NonNull ConstraintLayout mainCard) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.batteryLayout = batteryLayout;
        this.batteryRange = batteryRange;
        this.carImage = carImage;
        this.carName = carName;
        this.carNameLayout = carNameLayout;
        this.carNumber = carNumber;
        this.constraintLayout = constraintLayout;
        this.divider1 = divider1;
        this.guidelineTop = guidelineTop;
        this.included = included;
        this.layoutDisclaimer = layoutDisclaimer;
        this.mainCard = mainCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no layout params from a container
     * and is left detached.
     */
    @NonNull
    public static ChargingOnHomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ChargingOnHomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent. Parent
        // still supplies layout params when given, and the explicit addView below does the
        // attaching, so bind always receives that root.
        View root = inflater.inflate(R.layout.layout_charging_on_home_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first child that is absent, so the exception
     * names only that one; children after it are never checked.
     */
    @NonNull
    public static ChargingOnHomeDisclaimerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.battery_layout;
            View batteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryLayout == null) {
                break missingId;
            }
            // The nested binding is created only after its include root is found; an exception
            // thrown inside it leaves this method directly, bypassing the missing-id message
            // below.
            HomePageBatteryBinding binding_batteryLayout = HomePageBatteryBinding.bind(batteryLayout);

            id = R.id.battery_range;
            TextView batteryRange = ViewBindings.findChildViewById(rootView, id);
            if (batteryRange == null) {
                break missingId;
            }

            id = R.id.car_image;
            ImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.car_name;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.car_name_layout;
            LinearLayout carNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (carNameLayout == null) {
                break missingId;
            }

            id = R.id.car_number;
            TextView carNumber = ViewBindings.findChildViewById(rootView, id);
            if (carNumber == null) {
                break missingId;
            }

            // The field constraintLayout is filled from the view with id constraintLayout6.
            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            MainToolbarBinding binding_included = MainToolbarBinding.bind(included);

            id = R.id.layout_disclaimer;
            View layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisclaimer == null) {
                break missingId;
            }
            DisclaimerBinding binding_layoutDisclaimer = DisclaimerBinding.bind(layoutDisclaimer);

            id = R.id.main_card;
            ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
            if (mainCard == null) {
                break missingId;
            }

            // rootView is cast only here, so a root that is not a ConstraintLayout fails with
            // ClassCastException even when every child was found.
            return new ChargingOnHomeDisclaimerBinding((ConstraintLayout) rootView, appBarLayout,
                    arrow, binding_batteryLayout, batteryRange, carImage, carName, carNameLayout,
                    carNumber, constraintLayout, divider1, guidelineTop, binding_included,
                    binding_layoutDisclaimer, mainCard);
        }
        // Reached only through a break, when id still holds the failing lookup's id. For example,
        // a missing arrow leaves id at R.id.arrow, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
