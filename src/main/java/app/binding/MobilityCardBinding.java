/*
 * Wraps the mobility_card_layout view tree: a FrameLayout root holding a CardView, an icon, a
 * title text and a badge text. bind resolves the four views by id from the root in that order and
 * throws naming the first missing one. The inflate overloads inflate the layout and delegate to
 * bind.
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

/** Holds the views of the mobility_card_layout layout; bind throws instead of building a partial binding. */
public final class MobilityCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found by id under the root, so it is a view distinct from rootView; the other three views
     * are searched from rootView, wherever they sit inside the card.
     */
    @NonNull
    public final CardView mainCard;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView mobilityTitle;

    @NonNull
    public final TextView connectBadge;

    public MobilityCardBinding(@NonNull FrameLayout rootView, @NonNull CardView mainCard, @NonNull ImageView icon, @NonNull TextView mobilityTitle, @NonNull TextView connectBadge) {
        this.rootView = rootView;
        this.mainCard = mainCard;
        this.icon = icon;
        this.mobilityTitle = mobilityTitle;
        this.connectBadge = connectBadge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobilityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobilityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the card root as the returned view; attaching is done below, only on
        // request.
        View root = inflater.inflate(R.layout.mobility_card_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobilityCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.main_card;
            CardView mainCard = ViewBindings.findChildViewById(rootView, id);
            if (mainCard == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.mobility_title;
            TextView mobilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (mobilityTitle == null) {
                break missingId;
            }

            // connect_badge is checked last, so it is reported only when the other three views
            // exist.
            id = R.id.connect_badge;
            TextView connectBadge = ViewBindings.findChildViewById(rootView, id);
            if (connectBadge == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new MobilityCardBinding((FrameLayout) rootView, mainCard, icon, mobilityTitle, connectBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
