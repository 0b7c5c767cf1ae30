/*
 * Binds a single video list item, rooted in a ConstraintLayout, to its image, play icon, title,
 * subtitle and divider. inflate creates the item and passes the root to bind. bind resolves the
 * four child lookups in order and takes the layout field from the root itself, throwing on the
 * first missing child.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoSubtitle;

  @NonNull
  public final TextView videoTitle;

  public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layout, @NonNull ImageView playIcon,
      @NonNull ImageView videoImage, @NonNull TextView videoSubtitle,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.layout = layout;
    this.playIcon = playIcon;
    this.videoImage = videoImage;
    this.videoSubtitle = videoSubtitle;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list container as parent with attachToParent false gives the item that parent's
    // layout params without adding it; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the first missing child, e.g.
    // R.id.play_icon when the divider exists but the icon does not.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup and no change to id; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_subtitle;
      TextView videoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSubtitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new VideoItemBinding((ConstraintLayout) rootView, divider, layout, playIcon,
          videoImage, videoSubtitle, videoTitle);
    }
    // Only reached by a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
