/*
 * Gives typed access to the fragment_history view tree, whose root is a LinearLayout. The
 * three-argument inflate builds it, and bind looks up progress_bar, view_flipper, history_list and
 * send_button in that order. There is no one-argument inflate here, so callers always pass a
 * parent, possibly null, and the attach flag. The first id that is not found stops the search and
 * is named in the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

/**
 * Holds the views of fragment_history: the car's treatment history, its empty state and the
 * send-by-email button.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A ProgressBarView from the app's own UI components, not the platform ProgressBar.
     */
    @NonNull
    public final ProgressBarView progressBar;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final Button sendButton;

    public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ProgressBarView progressBar,
            @NonNull ViewFlipper viewFlipper, @NonNull RecyclerView historyList, @NonNull Button sendButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.viewFlipper = viewFlipper;
        this.historyList = historyList;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and then added to parent only when attachToParent is true, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves the id of the missing view.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            // If both view_flipper and send_button are absent, only view_flipper is reported, as
            // it is searched earlier.
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.history_list;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentHistoryBinding((LinearLayout) rootView, progressBar, viewFlipper, historyList,
                    sendButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
