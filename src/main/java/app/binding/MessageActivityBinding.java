/*
 * Binds the message screen layout: a ConstraintLayout root with back and cover images, title and
 * content texts and a more-details button. Both inflate overloads route through bind. bind looks
 * up the five children in a fixed order and casts each one to its field type. The first child that
 * is absent ends the search with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  /**
   * The field name differs from its layout id more_details_btn, so search the layout for that id
   * rather than the field name.
   */
  @NonNull
  public final Button moreDetailsButton;

  /**
   * Positional parameters: back and coverImage are both ImageView, and messageContent and
   * messageTitle are both TextView, so swapping either pair compiles but misroutes the views.
   */
  public MessageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView coverImage, @NonNull TextView messageContent,
      @NonNull TextView messageTitle, @NonNull Button moreDetailsButton) {
    this.rootView = rootView;
    this.back = back;
    this.coverImage = coverImage;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.moreDetailsButton = moreDetailsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the root receives parent-derived layout params yet stays
    // detached; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.more_details_btn;
      // A child carrying more_details_btn that is not a Button throws ClassCastException here
      // instead of the missing-view error.
      Button moreDetailsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all five lookups succeed.
      return new MessageActivityBinding((ConstraintLayout) rootView, back, coverImage,
          messageContent, messageTitle, moreDetailsButton);
    }
    // For example, a layout lacking both message_content and message_title reports
    // message_content, since lookups stop at the first absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
