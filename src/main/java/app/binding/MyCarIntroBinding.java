/*
 * Binds the car intro layout. inflate creates the layout, attaching it only when asked, and bind
 * then finds the background image, the enter button, a second image, and the title and content
 * texts by id. Each lookup must succeed before the object is built, so every public field is
 * non-null once a binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyCarIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button enter;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView screenContent;

  @NonNull
  public final TextView screenTitle;

  public MyCarIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull Button enter, @NonNull ImageView imageView3, @NonNull TextView screenContent,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.enter = enter;
    this.imageView3 = imageView3;
    this.screenContent = screenContent;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCarIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand keeps the parent's
    // layout params while leaving attachment to this method. The addView call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_car_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCarIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is left by break on the first null lookup, carrying that view's id out to
    // the error path. Reaching the return means all five views were found.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.screen_content;
      TextView screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new MyCarIntroBinding((ConstraintLayout) rootView, backgroundImage, enter, imageView3,
          screenContent, screenTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
