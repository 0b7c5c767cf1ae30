/*
 * Wraps the layout_included_toolbar view tree: a ConstraintLayout root holding a back-button
 * image, a title text and a more-button image. inflate builds the tree, and bind resolves the
 * three views by id in that order. bind returns a complete binding or throws with the name of the
 * first missing id. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout.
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

import il.co.geely.app.R;

/** Holds the views of the layout_included_toolbar layout; bind throws instead of building a partial binding. */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView moreButton;

    public IncludedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull ImageView moreButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value the toolbar root itself; with true the inflater would
        // return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_included_toolbar, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup searches below rootView; backButton and moreButton are both ImageView,
            // so ids swapped in the layout would not fail here but would bind the wrong views.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            return new IncludedLayoutBinding((ConstraintLayout) rootView, backButton, title, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
