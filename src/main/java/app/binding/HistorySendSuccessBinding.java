/*
 * Wraps the layout_history_send_success_bottom_sheet view tree: a LinearLayout root holding a text
 * view and a close button. Both inflate overloads pass the inflated root to bind. bind finds
 * emailText and then closeButton by id, and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the layout_history_send_success_bottom_sheet layout; bind throws instead of building a partial binding. */
public final class HistorySendSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final Button closeButton;

    public HistorySendSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView emailText, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistorySendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistorySendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater returns the layout's root, not parent; the next step
        // attaches it only when requested.
        View root = inflater.inflate(R.layout.layout_history_send_success_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistorySendSuccessBinding bind(@NonNull View rootView) {
        int id;
        // emailText is checked first, so when both views are absent the error names email_text.
        missingId: {
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new HistorySendSuccessBinding((LinearLayout) rootView, emailText, closeButton);
        }
        // id still holds the id of the failed lookup, which getResourceName turns into the
        // package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
