/*
 * Wraps the inflated layout_charging_time_disclaimer layout and holds typed references to its
 * required children. Four of them are included sub-layouts wrapped in their own binding classes,
 * two of which share the ItemBatteryInfoBinding type. inflate builds the view tree and passes its
 * root to bind. bind checks every id in a fixed order and constructs the instance only when all
 * are present. On the first absent id it throws NullPointerException carrying that id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import il.co.geely.app.R;

public final class LayoutChargingTimeDisclaimerBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView chargingPercentage;

    @NonNull
    public final ImageView disclaimerIcon;

    /**
     * Comes from the child with id included, wrapped by CarToolbarBinding.bind rather than looked
     * up under an id named after the field.
     */
    @NonNull
    public final CarToolbarBinding includedLayout;

    /**
     * Wraps the subtree with id item_battery_info; layoutBatteryInfo is a second, separate
     * instance of the same binding type, built from id layout_battery_info.
     */
    @NonNull
    public final ItemBatteryInfoBinding itemBatteryInfo;

    @NonNull
    public final TextView kmText;

    @NonNull
    public final ItemBatteryInfoBinding layoutBatteryInfo;

    /**
     * Nested binding over the subtree with id layout_disclaimer.
     */
    @NonNull
    public final DisclaimerBinding layoutDisclaimer;

    @NonNull
    public final LottieAnimationView lottieBattery;

    @NonNull
    public final TextView rangeLeft;

    @NonNull
    public final TextView remainingRateText;

    @NonNull
    public final TabLayout tabLayout;

    public LayoutChargingTimeDisclaimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow,
            @NonNull TextView chargingPercentage, @NonNull ImageView disclaimerIcon,
            @NonNull CarToolbarBinding includedLayout,
            @NonNull ItemBatteryInfoBinding itemBatteryInfo, @NonNull TextView kmText,
            @NonNull ItemBatteryInfoBinding layoutBatteryInfo,
            @NonNull DisclaimerBinding layoutDisclaimer, @NonNull LottieAnimationView lottieBattery,
            @NonNull TextView rangeLeft, @NonNull TextView remainingRateText,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.chargingPercentage = chargingPercentage;
        this.disclaimerIcon = disclaimerIcon;
        this.includedLayout = includedLayout;
        this.itemBatteryInfo = itemBatteryInfo;
        this.kmText = kmText;
        this.layoutBatteryInfo = layoutBatteryInfo;
        this.layoutDisclaimer = layoutDisclaimer;
        this.lottieBattery = lottieBattery;
        this.rangeLeft = rangeLeft;
        this.remainingRateText = remainingRateText;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChargingTimeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChargingTimeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout root rather than the parent. The parent, if
        // any, only supplies layout params. addView attaches afterwards and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_charging_time_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because each lookup is generic, a child found under the wrong class throws
     * ClassCastException at assignment instead of the missing-view exception. The root must be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static LayoutChargingTimeDisclaimerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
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

            id = R.id.charging_percentage;
            TextView chargingPercentage = ViewBindings.findChildViewById(rootView, id);
            if (chargingPercentage == null) {
                break missingId;
            }

            id = R.id.disclaimer_icon;
            ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerIcon == null) {
                break missingId;
            }

            // Included layouts are fetched as plain Views and passed to their own bind methods.
            // Anything those methods throw leaves this method unchanged, so the reported failure
            // may come from inside a sub-layout.
            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            CarToolbarBinding binding_includedLayout = CarToolbarBinding.bind(included);

            id = R.id.item_battery_info;
            View itemBatteryInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemBatteryInfo == null) {
                break missingId;
            }
            // Each ItemBatteryInfoBinding.bind call receives its own subtree, so the two resulting
            // bindings refer to different views even though their type matches.
            ItemBatteryInfoBinding binding_itemBatteryInfo = ItemBatteryInfoBinding.bind(itemBatteryInfo);

            id = R.id.km_text;
            TextView kmText = ViewBindings.findChildViewById(rootView, id);
            if (kmText == null) {
                break missingId;
            }

            id = R.id.layout_battery_info;
            View layoutBatteryInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryInfo == null) {
                break missingId;
            }
            ItemBatteryInfoBinding binding_layoutBatteryInfo = ItemBatteryInfoBinding.bind(layoutBatteryInfo);

            id = R.id.layout_disclaimer;
            View layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisclaimer == null) {
                break missingId;
            }
            DisclaimerBinding binding_layoutDisclaimer = DisclaimerBinding.bind(layoutDisclaimer);

            id = R.id.lottie_battery;
            LottieAnimationView lottieBattery = ViewBindings.findChildViewById(rootView, id);
            if (lottieBattery == null) {
                break missingId;
            }

            id = R.id.range_left;
            TextView rangeLeft = ViewBindings.findChildViewById(rootView, id);
            if (rangeLeft == null) {
                break missingId;
            }

            id = R.id.remaining_rate_text;
            TextView remainingRateText = ViewBindings.findChildViewById(rootView, id);
            if (remainingRateText == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The order of arguments must match the constructor. Both ItemBatteryInfoBinding
            // values share a type, so swapping them would compile but bind the wrong subtrees.
            return new LayoutChargingTimeDisclaimerBinding((ConstraintLayout) rootView, appBarLayout,
                    arrow, chargingPercentage, disclaimerIcon, binding_includedLayout,
                    binding_itemBatteryInfo, kmText, binding_layoutBatteryInfo,
                    binding_layoutDisclaimer, lottieBattery, rangeLeft, remainingRateText, tabLayout);
        }
        // id holds the last id assigned before the break. For example, a missing tab_layout gives
        // R.id.tab_layout, which getResourceName turns into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
