/*
 * Binds the activity_videos layout. It finds an AppBarLayout and a RecyclerView by id, finds the
 * included view and wraps it through ToolbarBinding.bind, and uses the root itself as rootLayout.
 * Lookups run in order, and the first missing id ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBinding included;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView videosRv;

  public ActivityVideosBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ToolbarBinding included, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView videosRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.included = included;
    this.rootLayout = rootLayout;
    this.videosRv = videosRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is app_bar_layout while the field is appBar.
      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind. The null check
      // here covers only the included view itself.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ToolbarBinding binding_included = ToolbarBinding.bind(included);

      // This is a cast, not a lookup, so it cannot break to the throw. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.videos_rv;
      RecyclerView videosRv = ViewBindings.findChildViewById(rootView, id);
      if (videosRv == null) {
        break missingId;
      }

      // rootLayout appears twice because it fills both the rootView and the rootLayout fields.
      return new ActivityVideosBinding(rootLayout, appBar, binding_included,
          rootLayout, videosRv);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
