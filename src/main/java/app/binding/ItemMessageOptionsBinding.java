/*
 * Wraps the item_message_options view tree: a LinearLayout root holding two text options. bind
 * finds markReadOption and then deleteOption by id and throws naming the first missing one. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the item_message_options layout; bind throws instead of building a partial binding. */
public final class ItemMessageOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView markReadOption;

    @NonNull
    public final TextView deleteOption;

    public ItemMessageOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView markReadOption, @NonNull TextView deleteOption) {
        this.rootView = rootView;
        this.markReadOption = markReadOption;
        this.deleteOption = deleteOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the inflater does not apply the root's layout_*
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the options root; attaching to parent is done separately
        // in the next step.
        View root = inflater.inflate(R.layout.item_message_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageOptionsBinding bind(@NonNull View rootView) {
        int id;
        // If mark_read_option is absent the block exits at once, and delete_option is never looked
        // up.
        missingId: {
            id = R.id.mark_read_option;
            TextView markReadOption = ViewBindings.findChildViewById(rootView, id);
            if (markReadOption == null) {
                break missingId;
            }

            id = R.id.delete_option;
            TextView deleteOption = ViewBindings.findChildViewById(rootView, id);
            if (deleteOption == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemMessageOptionsBinding((LinearLayout) rootView, markReadOption, deleteOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
