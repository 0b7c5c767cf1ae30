/*
 * Wraps the layout_video_player_dialog view tree: a LinearLayout root holding a close image and an
 * ExoPlayer PlayerView. bind finds the close button and then the player view by id, and throws
 * naming the first one missing. The inflate overloads inflate the layout and delegate to bind. The
 * binding only holds the PlayerView; it creates and attaches no player.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import il.co.geely.app.R;

/** Holds the views of the layout_video_player_dialog layout; bind throws instead of building a partial binding. */
public final class LayoutVideoPlayerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Typed as the ExoPlayer UI PlayerView, so the layout must declare that class or a subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final PlayerView playerView;

    public LayoutVideoPlayerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoPlayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the dialog root; the next step attaches it only on
        // request, and a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_video_player_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoPlayerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new LayoutVideoPlayerDialogBinding((LinearLayout) rootView, closeButton, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
