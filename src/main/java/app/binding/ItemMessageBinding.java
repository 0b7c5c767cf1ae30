/*
 * Wraps the item_message view tree: a ConstraintLayout root with a checkbox, an icon, date, title
 * and content texts and an action button. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the six children by id in that order and throws naming the first missing
 * one. swipeLayout is not looked up; bind sets it to the root view itself, so rootView and
 * swipeLayout refer to the same object in instances from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the item_message layout; bind throws instead of building a partial binding. */
public final class ItemMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind sets this to the same object as rootView; no separate view with this id is searched
     * for.
     */
    @NonNull
    public final ConstraintLayout swipeLayout;

    @NonNull
    public final CheckBox selectionCheckBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button actionButton;

    /**
     * Accepts distinct rootView and swipeLayout arguments, but bind always passes the root for
     * both.
     */
    public ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout swipeLayout, @NonNull CheckBox selectionCheckBox, @NonNull ImageView icon, @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.swipeLayout = swipeLayout;
        this.selectionCheckBox = selectionCheckBox;
        this.icon = icon;
        this.dateText = dateText;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child can be reported; this step can never
            // reach the missing-id path.
            ConstraintLayout swipeLayout = (ConstraintLayout) rootView;

            // id is updated before each lookup, so the error path names exactly the view that
            // failed; a missing icon, for example, yields a message ending in id/icon.
            id = R.id.selection_check_box;
            CheckBox selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectionCheckBox == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new ItemMessageBinding((ConstraintLayout) rootView, swipeLayout, selectionCheckBox, icon, dateText, titleText, contentText, actionButton);
        }
        // Only reached by a break, and every break follows an assignment to id, so id is always
        // set here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
