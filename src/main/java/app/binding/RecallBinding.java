/*
 * Wraps the activity_recall layout: a toolbar include, a progress bar, a ViewAnimator and two
 * included result layouts. bind finds each view by id in layout order and wraps each include in
 * its own binding, whose bind checks that include's children. The first missing view ends the
 * lookup with a NullPointerException naming its id, so a binding is returned only when every view,
 * nested ones included, is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the activity_recall layout; bind throws instead of building a partial binding. */
public final class RecallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ViewAnimator recallSwitcher;

    @NonNull
    public final RecallPositiveBinding recallPositive;

    @NonNull
    public final RecallNegativeBinding recallNegative;

    public RecallBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ProgressBar progress, @NonNull ViewAnimator recallSwitcher, @NonNull RecallPositiveBinding recallPositive, @NonNull RecallNegativeBinding recallNegative) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progress = progress;
        this.recallSwitcher = recallSwitcher;
        this.recallPositive = recallPositive;
        this.recallNegative = recallNegative;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true adds the root by hand below,
        // so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include's own bind runs before the remaining lookups. A toolbar missing a child
            // therefore fails here, before progress is checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recall_switcher;
            // Both result includes are looked up from the root. This binding holds both of them,
            // together with the ViewAnimator that switches between views.
            ViewAnimator recallSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (recallSwitcher == null) {
                break missingId;
            }

            id = R.id.recall_positive;
            View recallPositive = ViewBindings.findChildViewById(rootView, id);
            if (recallPositive == null) {
                break missingId;
            }
            // As with the toolbar, a failure inside RecallPositiveBinding.bind comes from that
            // class, not from this block's message.
            RecallPositiveBinding binding_recallPositive = RecallPositiveBinding.bind(recallPositive);

            id = R.id.recall_negative;
            View recallNegative = ViewBindings.findChildViewById(rootView, id);
            if (recallNegative == null) {
                break missingId;
            }
            RecallNegativeBinding binding_recallNegative = RecallNegativeBinding.bind(recallNegative);

            // Both nested bindings and the plain views are passed together. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new RecallBinding((ConstraintLayout) rootView, binding_toolbar, progress, recallSwitcher, binding_recallPositive, binding_recallNegative);
        }
        // id still holds the id of the lookup that failed, and this turns it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
