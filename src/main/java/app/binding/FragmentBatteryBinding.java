/*
 * Wraps the inflated fragment_battery layout and holds typed references to its nine required
 * children plus the root. inflate creates the view tree and passes its root to bind. bind finds
 * every child by id in a fixed order and constructs the binding only after all are present. The
 * first absent id makes bind throw NullPointerException carrying that id's resource name, so no
 * partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

public final class FragmentBatteryBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView batteryInfoList;

    @NonNull
    public final TextView chargingPercentage;

    @NonNull
    public final ImageView disclaimerIcon;

    @NonNull
    public final TextView kmText;

    /**
     * Bound from id lottie_battery; lowBatteryAlert below is a second, separate animation view
     * with id low_battery_alert.
     */
    @NonNull
    public final LottieAnimationView lottieBattery;

    @NonNull
    public final LottieAnimationView lowBatteryAlert;

    /**
     * A custom view type; bind only checks that a view with id progress_bar exists and that its
     * class matches at assignment.
     */
    @NonNull
    public final ProgressBarView progressBar;

    @NonNull
    public final TextView rangeLeft;

    @NonNull
    public final TextView remainingRateText;

    public FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView batteryInfoList, @NonNull TextView chargingPercentage,
            @NonNull ImageView disclaimerIcon, @NonNull TextView kmText,
            @NonNull LottieAnimationView lottieBattery, @NonNull LottieAnimationView lowBatteryAlert,
            @NonNull ProgressBarView progressBar, @NonNull TextView rangeLeft,
            @NonNull TextView remainingRateText) {
        this.rootView = rootView;
        this.batteryInfoList = batteryInfoList;
        this.chargingPercentage = chargingPercentage;
        this.disclaimerIcon = disclaimerIcon;
        this.kmText = kmText;
        this.lottieBattery = lottieBattery;
        this.lowBatteryAlert = lowBatteryAlert;
        this.progressBar = progressBar;
        this.rangeLeft = rangeLeft;
        this.remainingRateText = remainingRateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's own container params are dropped and the root
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflater returns the layout root, which bind needs, instead
        // of the parent. The parent still supplies layout params. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids. A view found under a wrong class throws
     * ClassCastException at the assignment, not the missing-view exception.
     */
    @NonNull
    public static FragmentBatteryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            // Lookups run in field order; when several ids are absent, only the first one checked
            // is reported.
            id = R.id.battery_info_list;
            RecyclerView batteryInfoList = ViewBindings.findChildViewById(rootView, id);
            if (batteryInfoList == null) {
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

            id = R.id.km_text;
            TextView kmText = ViewBindings.findChildViewById(rootView, id);
            if (kmText == null) {
                break missingId;
            }

            id = R.id.lottie_battery;
            LottieAnimationView lottieBattery = ViewBindings.findChildViewById(rootView, id);
            if (lottieBattery == null) {
                break missingId;
            }

            id = R.id.low_battery_alert;
            LottieAnimationView lowBatteryAlert = ViewBindings.findChildViewById(rootView, id);
            if (lowBatteryAlert == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // all children were found.
            return new FragmentBatteryBinding((ConstraintLayout) rootView, batteryInfoList,
                    chargingPercentage, disclaimerIcon, kmText, lottieBattery, lowBatteryAlert,
                    progressBar, rangeLeft, remainingRateText);
        }
        // id keeps the value set just before the failed lookup. For example, if km_text is absent,
        // R.id.km_text is resolved to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
