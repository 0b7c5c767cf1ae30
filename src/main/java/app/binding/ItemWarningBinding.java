/*
 * Wraps the item_warning view tree: a FrameLayout root containing a CardView, an icon and a name
 * text. bind looks these up by id below the root, in that order. It returns a complete binding or
 * throws with the resource name of the first id not found. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the item_warning layout; bind throws instead of building a partial binding. */
public final class ItemWarningBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * card is found by id below the root, so it is a separate view from rootView; icon and
     * nameText are searched from rootView, not from card.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    public ItemWarningBinding(@NonNull FrameLayout rootView, @NonNull CardView card, @NonNull ImageView icon, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_warning, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The icon id also appears in other layouts here, but the lookup is confined to this
            // rootView's subtree, so only the icon inside this item is returned.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ItemWarningBinding((FrameLayout) rootView, card, icon, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
