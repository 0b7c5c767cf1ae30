/*
 * Holds typed references to the views of the car card layout, so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each required child by id in a fixed
 * order and wraps the battery section in its own binding. It then passes everything to the
 * constructor; the first id it cannot find stops the lookups and is named in a
 * NullPointerException. The fields are final and set once, so a binding reflects only the view
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance pairs one card root with the 19 child references found under it, 20 final fields
 * in all.
 */
public final class CarCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button appointmentAction;

    @NonNull
    public final TextView appointmentContent;

    @NonNull
    public final ImageView appointmentIcon;

    @NonNull
    public final ConstraintLayout appointmentLayout;

    @NonNull
    public final TextView appointmentTitle;

    /**
     * This is a binding for the included battery section, built from the view with id
     * battery_layout, not a view; reach that section's views through this binding's own fields.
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
    public final TextView disclaimer;

    /**
     * Typed as a plain View and looked up by the id divider_1, so renaming the field or the id
     * means changing bind too.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ConstraintLayout mainCard;

    @NonNull
    public final TextView notificationContent;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final ConstraintLayout notificationLayout;

    @NonNull
    public final TextView notificationTitle;

    /**
     * Arguments are stored as given, with no runtime checks. bind is the path that ensures each
     * view was found, so code calling the constructor directly must supply every view itself, in
     * this parameter order.
     */
    public CarCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button appointmentAction,
            @NonNull TextView appointmentContent, @NonNull ImageView appointmentIcon,
            @NonNull ConstraintLayout appointmentLayout, @NonNull TextView appointmentTitle,
            @NonNull HomePageBatteryBinding batteryLayout, @NonNull TextView batteryRange,
            @NonNull ImageView carImage, @NonNull TextView carName,
            @NonNull LinearLayout carNameLayout, @NonNull TextView carNumber,
            @NonNull TextView disclaimer, @NonNull View divider,
            @NonNull Guideline guidelineTop, @NonNull ConstraintLayout mainCard,
            @NonNull TextView notificationContent, @NonNull ImageView notificationIcon,
            @NonNull ConstraintLayout notificationLayout, @NonNull TextView notificationTitle) {
        this.root = rootView;
        this.appointmentAction = appointmentAction;
        this.appointmentContent = appointmentContent;
        this.appointmentIcon = appointmentIcon;
        this.appointmentLayout = appointmentLayout;
        this.appointmentTitle = appointmentTitle;
        this.batteryLayout = batteryLayout;
        this.batteryRange = batteryRange;
        this.carImage = carImage;
        this.carName = carName;
        this.carNameLayout = carNameLayout;
        this.carNumber = carNumber;
        this.disclaimer = disclaimer;
        this.divider = divider;
        this.guidelineTop = guidelineTop;
        this.mainCard = mainCard;
        this.notificationContent = notificationContent;
        this.notificationIcon = notificationIcon;
        this.notificationLayout = notificationLayout;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CarCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflater has no container to derive the root's layout
        // params from and the view stays detached; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only lets it build matching layout params.
        // Attaching is done by the explicit addView below, so attachToParent true with a null
        // parent fails with a NullPointerException at that call.
        View root = inflater.inflate(R.layout.car_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each step sets id first and breaks out of this labeled block on null. A full pass
        // returns from inside the block, so reaching the code after it always means a lookup
        // failed.
        missingId: {
            id = R.id.appointment_action;
            Button appointmentAction = ViewBindings.findChildViewById(rootView, id);
            if (appointmentAction == null) {
                break missingId;
            }

            id = R.id.appointment_content;
            TextView appointmentContent = ViewBindings.findChildViewById(rootView, id);
            if (appointmentContent == null) {
                break missingId;
            }

            id = R.id.appointment_icon;
            ImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (appointmentIcon == null) {
                break missingId;
            }

            id = R.id.appointment_layout;
            ConstraintLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (appointmentLayout == null) {
                break missingId;
            }

            id = R.id.appointment_title;
            TextView appointmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (appointmentTitle == null) {
                break missingId;
            }

            id = R.id.battery_layout;
            // Fetched as a plain View because it is handed on to the nested binding rather than
            // kept directly.
            View batteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryLayout == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null.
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

            id = R.id.disclaimer;
            TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.main_card;
            ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
            if (mainCard == null) {
                break missingId;
            }

            id = R.id.notification_content;
            TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
            if (notificationContent == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.notification_layout;
            ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException here even when every child was found.
            return new CarCardBinding((ConstraintLayout) rootView, appointmentAction,
                    appointmentContent, appointmentIcon, appointmentLayout, appointmentTitle,
                    binding_batteryLayout, batteryRange, carImage, carName, carNameLayout,
                    carNumber, disclaimer, divider, guidelineTop, mainCard, notificationContent,
                    notificationIcon, notificationLayout, notificationTitle);
        }
        // Example: if the first seven ids are found but car_image is not, id still holds
        // R.id.car_image. The message is then "Missing required view with ID: " followed by a
        // resource name ending in "id/car_image". Only the first missing id in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
