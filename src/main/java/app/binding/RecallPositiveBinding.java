/*
 * Binds the recall-positive card layout, a ConstraintLayout root with fifteen required children,
 * to typed fields. The inflate overloads create the view tree and hand it to bind. bind looks up
 * each child by id in a fixed order and passes them to the constructor; the first id not found
 * stops the search and is named in a NullPointerException. Every child is held as a plain view,
 * with no nested bindings.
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

public final class RecallPositiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView carDistance;

    @NonNull
    public final TextView carDistanceIntro;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView carNumber;

    /**
     * Found by the id constraintLayout3, not an id matching this field's name, so a missing-view
     * message for it names constraintLayout3.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout disclaimerLayout;

    @NonNull
    public final TextView disclaimerText;

    /**
     * A TextView here, looked up by id divider; a view of another type under that id would fail
     * the cast when it is assigned in bind.
     */
    @NonNull
    public final TextView divider;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ConstraintLayout mainCard;

    /**
     * Looked up by the id schedule_a_treatment.
     */
    @NonNull
    public final Button scheduleTreatment;

    @NonNull
    public final LinearLayout textsLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores arguments as given. Callers outside bind must pass all sixteen views, root first, in
     * this order.
     */
    public RecallPositiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carDistance,
            @NonNull TextView carDistanceIntro, @NonNull ImageView carImage,
            @NonNull TextView carName, @NonNull TextView carNumber,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView content,
            @NonNull LinearLayout disclaimerLayout, @NonNull TextView disclaimerText,
            @NonNull TextView divider, @NonNull Guideline guidelineTop,
            @NonNull ConstraintLayout mainCard, @NonNull Button scheduleTreatment,
            @NonNull LinearLayout textsLayout, @NonNull TextView title) {
        this.root = rootView;
        this.carDistance = carDistance;
        this.carDistanceIntro = carDistanceIntro;
        this.carImage = carImage;
        this.carName = carName;
        this.carNumber = carNumber;
        this.contentLayout = contentLayout;
        this.content = content;
        this.disclaimerLayout = disclaimerLayout;
        this.disclaimerText = disclaimerText;
        this.divider = divider;
        this.guidelineTop = guidelineTop;
        this.mainCard = mainCard;
        this.scheduleTreatment = scheduleTreatment;
        this.textsLayout = textsLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecallPositiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the card is inflated detached; the caller must add getRoot() to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecallPositiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; parent only supplies layout params. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_recall_positive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecallPositiveBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups stop at the first null, so later ids are never searched once one is missing, and
        // only that one id is reported.
        missingId: {
            id = R.id.car_distance;
            TextView carDistance = ViewBindings.findChildViewById(rootView, id);
            if (carDistance == null) {
                break missingId;
            }

            id = R.id.car_distance_intro;
            TextView carDistanceIntro = ViewBindings.findChildViewById(rootView, id);
            if (carDistanceIntro == null) {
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

            id = R.id.car_number;
            TextView carNumber = ViewBindings.findChildViewById(rootView, id);
            if (carNumber == null) {
                break missingId;
            }

            // Setting id before the lookup keeps the message accurate: if constraintLayout3 is
            // absent, id still holds it when the block is left.
            id = R.id.constraintLayout3;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.schedule_a_treatment;
            Button scheduleTreatment = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTreatment == null) {
                break missingId;
            }

            id = R.id.texts_layout;
            LinearLayout textsLayout = ViewBindings.findChildViewById(rootView, id);
            if (textsLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type throws ClassCastException
            // on this cast.
            return new RecallPositiveBinding((ConstraintLayout) rootView, carDistance,
                    carDistanceIntro, carImage, carName, carNumber, contentLayout, content,
                    disclaimerLayout, disclaimerText, divider, guidelineTop, mainCard,
                    scheduleTreatment, textsLayout, title);
        }
        // Example: with car_distance through content present and disclaimer_layout absent, the
        // eighth lookup breaks out. getResourceName then turns R.id.disclaimer_layout into the
        // full resource name appended to "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
