/*
 * Gives typed access to the four text items of the layout_popup_menu layout and to its root.
 * inflate builds the tree and passes it to bind, which looks up the children by id and fills the
 * constructor. The root is exposed twice, as rootView and rootContainer, both the same
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView downloadText;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView renameText;

    @NonNull
    public final TextView shareText;

    public PopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
            @NonNull TextView downloadText, @NonNull LinearLayout rootContainer,
            @NonNull TextView renameText, @NonNull TextView shareText) {
        this.rootView = rootView;
        this.deleteText = deleteText;
        this.downloadText = downloadText;
        this.rootContainer = rootContainer;
        this.renameText = renameText;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, so bind gets the LinearLayout;
        // attaching, when requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field names add a Text suffix to the ids: deleteText comes from R.id.delete, downloadText
     * from R.id.download, renameText from R.id.rename and shareText from R.id.share.
     */
    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.delete;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.download;
            TextView downloadText = ViewBindings.findChildViewById(rootView, id);
            if (downloadText == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a LinearLayout therefore
            // throws ClassCastException once delete and download are found, before rename and
            // share are checked.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.rename;
            TextView renameText = ViewBindings.findChildViewById(rootView, id);
            if (renameText == null) {
                break missingId;
            }

            id = R.id.share;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            return new PopupMenuBinding((LinearLayout) rootView, deleteText, downloadText, rootContainer, renameText, shareText);
        }
        // Reached only by a break; for example, a missing rename leaves id at R.id.rename, whose
        // resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
