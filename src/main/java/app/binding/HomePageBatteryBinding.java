/*
 * Binds the home page battery card, whose root is a CardView. inflate builds
 * R.layout.layout_home_page_battery and passes the root to bind. bind resolves nine required
 * descendants (six TextViews, two ImageViews and a platform ProgressBar) and builds an immutable
 * holder from them. Both charging icons are exposed as separate fields, so choosing which to show,
 * and setting every text and progress value, is left to the code that uses this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/**
 * Every field is non-null and final once bind returns; bind throws before construction if any view
 * is absent.
 */
public final class HomePageBatteryBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView batteryPercentage;

    @NonNull
    public final TextView batteryText;

    @NonNull
    public final ImageView disclaimerChargingOffIcon;

    @NonNull
    public final ImageView disclaimerChargingOnIcon;

    @NonNull
    public final TextView kmLeft;

    @NonNull
    public final TextView kmText;

    @NonNull
    public final TextView leftText;

    /**
     * Typed as android.widget.ProgressBar, unlike the ProgressBarView bound under the same id in
     * AgencyBinding and WarningLightsBinding. Its range and value therefore go through the
     * platform widget's API.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView remainingTime;

    /**
     * Trusts its arguments as given; only bind checks that each view exists.
     */
    public HomePageBatteryBinding(@NonNull CardView rootView, @NonNull TextView batteryPercentage,
            @NonNull TextView batteryText, @NonNull ImageView disclaimerChargingOffIcon,
            @NonNull ImageView disclaimerChargingOnIcon, @NonNull TextView kmLeft, @NonNull TextView kmText,
            @NonNull TextView leftText, @NonNull ProgressBar progressBar, @NonNull TextView remainingTime) {
        this.rootView = rootView;
        this.batteryPercentage = batteryPercentage;
        this.batteryText = batteryText;
        this.disclaimerChargingOffIcon = disclaimerChargingOffIcon;
        this.disclaimerChargingOnIcon = disclaimerChargingOnIcon;
        this.kmLeft = kmLeft;
        this.kmText = kmText;
        this.leftText = leftText;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePageBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePageBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that attaching happens only through the explicit addView below.
        // A true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_home_page_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePageBatteryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Lookups stop at the first absent view, so the error names only the earliest missing id
        // in this order.
        missingId: {
            id = R.id.battery_percentage;
            TextView batteryPercentage = ViewBindings.findChildViewById(rootView, id);
            if (batteryPercentage == null) {
                break missingId;
            }

            id = R.id.battery_text;
            TextView batteryText = ViewBindings.findChildViewById(rootView, id);
            if (batteryText == null) {
                break missingId;
            }

            // Both the off and on charging icons are required, so a layout that drops either one
            // fails here rather than when the icon is first used.
            id = R.id.disclaimer_charging_off_icon;
            ImageView disclaimerChargingOffIcon = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerChargingOffIcon == null) {
                break missingId;
            }

            id = R.id.disclaimer_charging_on_icon;
            ImageView disclaimerChargingOnIcon = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerChargingOnIcon == null) {
                break missingId;
            }

            id = R.id.km_left;
            TextView kmLeft = ViewBindings.findChildViewById(rootView, id);
            if (kmLeft == null) {
                break missingId;
            }

            id = R.id.km_text;
            TextView kmText = ViewBindings.findChildViewById(rootView, id);
            if (kmText == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.remaining_time;
            TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
            if (remainingTime == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the root is not a CardView.
            return new HomePageBatteryBinding((CardView) rootView, batteryPercentage, batteryText,
                    disclaimerChargingOffIcon, disclaimerChargingOnIcon, kmLeft, kmText, leftText, progressBar,
                    remainingTime);
        }
        // id still holds the lookup that broke out. If remaining_time alone were missing, all
        // eight earlier lookups would have passed and the message would end in id/remaining_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
