/*
 * Wraps the inflated item_history layout and exposes its eleven required children plus the root as
 * final fields. inflate produces the view tree and hands its root to bind. bind resolves each
 * child by id and wraps the km_count subtree in ServiceLightItemBinding. It returns a binding only
 * when every lookup succeeds and otherwise throws NullPointerException naming the first missing
 * id. The binding holds references only and does not change the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class ItemHistoryBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns this reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView carDistance;

    @NonNull
    public final TextView centerAddress;

    @NonNull
    public final TextView centerName;

    @NonNull
    public final TextView date;

    /**
     * Typed as plain View, so only presence by id is checked, with no class constraint beyond
     * View.
     */
    @NonNull
    public final View divider;

    /**
     * Nested binding for the subtree with id km_count; its inner views are reached through it
     * rather than through this class.
     */
    @NonNull
    public final ServiceLightItemBinding kmCount;

    @NonNull
    public final TextView lastTreatmentText;

    /**
     * CardView with id main_layout, a descendant of the ConstraintLayout root rather than the root
     * itself.
     */
    @NonNull
    public final CardView mainLayout;

    @NonNull
    public final ImageView positionCircle;

    /**
     * A ConstraintLayout child with id stepper_layout, distinct from rootView even though both
     * share the same type.
     */
    @NonNull
    public final ConstraintLayout stepperLayout;

    @NonNull
    public final View verticalLine;

    public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carDistance,
            @NonNull TextView centerAddress, @NonNull TextView centerName, @NonNull TextView date,
            @NonNull View divider, @NonNull ServiceLightItemBinding kmCount,
            @NonNull TextView lastTreatmentText, @NonNull CardView mainLayout,
            @NonNull ImageView positionCircle, @NonNull ConstraintLayout stepperLayout,
            @NonNull View verticalLine) {
        this.rootView = rootView;
        this.carDistance = carDistance;
        this.centerAddress = centerAddress;
        this.centerName = centerName;
        this.date = date;
        this.divider = divider;
        this.kmCount = kmCount;
        this.lastTreatmentText = lastTreatmentText;
        this.mainLayout = mainLayout;
        this.positionCircle = positionCircle;
        this.stepperLayout = stepperLayout;
        this.verticalLine = verticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item's own root, which bind requires. The
        // parent, when given, only shapes layout params. addView then attaches it, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup is generic, so a child with a matching id but another class throws ClassCastException
     * at its assignment. A missing child instead leads to the NullPointerException below.
     */
    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its id is reported.
        int id;
        missingId: {
            id = R.id.car_distance;
            TextView carDistance = ViewBindings.findChildViewById(rootView, id);
            if (carDistance == null) {
                break missingId;
            }

            id = R.id.center_address;
            TextView centerAddress = ViewBindings.findChildViewById(rootView, id);
            if (centerAddress == null) {
                break missingId;
            }

            id = R.id.center_name;
            TextView centerName = ViewBindings.findChildViewById(rootView, id);
            if (centerName == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The included subtree is fetched as a plain View and wrapped next; an exception from
            // ServiceLightItemBinding.bind propagates out of this method unchanged.
            id = R.id.km_count;
            View kmCount = ViewBindings.findChildViewById(rootView, id);
            if (kmCount == null) {
                break missingId;
            }
            ServiceLightItemBinding binding_kmCount = ServiceLightItemBinding.bind(kmCount);

            id = R.id.last_treatment_text;
            TextView lastTreatmentText = ViewBindings.findChildViewById(rootView, id);
            if (lastTreatmentText == null) {
                break missingId;
            }

            id = R.id.main_layout;
            CardView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.position_circle;
            ImageView positionCircle = ViewBindings.findChildViewById(rootView, id);
            if (positionCircle == null) {
                break missingId;
            }

            id = R.id.stepper_layout;
            ConstraintLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepperLayout == null) {
                break missingId;
            }

            id = R.id.vertical_line;
            View verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemHistoryBinding((ConstraintLayout) rootView, carDistance, centerAddress,
                    centerName, date, divider, binding_kmCount, lastTreatmentText, mainLayout,
                    positionCircle, stepperLayout, verticalLine);
        }
        // Reached only by a break, with id left at the failed lookup. For example, a missing
        // position_circle makes id equal R.id.position_circle, and getResourceName expands it for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
