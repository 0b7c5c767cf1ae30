package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds activity_message. Every field except the root comes from a lookup, so a layout missing any
 * of the five ids cannot be bound.
 */
public final class MessageActivityBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView back;

  @o0_2
  public final ImageView coverImage;

  @o0_2
  public final TextView messageContent;

  @o0_2
  public final TextView messageTitle;

  @o0_2
  public final Button moreDetailsButton;

  public MessageActivityBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView back,
      @o0_2 ImageView coverImage, @o0_2 TextView messageContent,
      @o0_2 TextView messageTitle, @o0_2 Button moreDetailsButton) {
    this.rootView = rootView;
    this.back = back;
    this.coverImage = coverImage;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.moreDetailsButton = moreDetailsButton;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static MessageActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MessageActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by addView, so bind still receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MessageActivityBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) d_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) d_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = (TextView) d_2.a(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = (TextView) d_2.a(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The field is named moreDetailsButton but the id is more_details_btn, and renaming one does
      // not rename the other.
      id = R.id.more_details_btn;
      Button moreDetailsButton = (Button) d_2.a(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new MessageActivityBinding((ConstraintLayout) rootView, back, coverImage,
          messageContent, messageTitle, moreDetailsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
