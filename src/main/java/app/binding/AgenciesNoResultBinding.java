/*
 * Wraps the layout_agencies_no_result layout so callers get its root ConstraintLayout, the
 * back_to_all_agencies button, the circle_shape image and the title text as typed final fields
 * instead of doing repeated lookups. Both inflate overloads create the view tree and end in bind,
 * and a caller that already has the tree can call bind directly. bind either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class AgenciesNoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backToAllAgencies;

  @NonNull
  public final ImageView circleShape;

  @NonNull
  public final TextView title;

  public AgenciesNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToAllAgencies, @NonNull ImageView circleShape, @NonNull TextView title) {
    this.rootView = rootView;
    this.backToAllAgencies = backToAllAgencies;
    this.circleShape = circleShape;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgenciesNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgenciesNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only supplies layout params,
    // and attaching happens through the explicit addView below; that means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_agencies_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgenciesNoResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the error names
    // only the first missing id in the order checked: back_to_all_agencies, then circle_shape,
    // then title.
    missingId: {
      id = R.id.back_to_all_agencies;
      Button backToAllAgencies = ViewBindings.findChildViewById(rootView, id);
      if (backToAllAgencies == null) {
        break missingId;
      }

      id = R.id.circle_shape;
      ImageView circleShape = ViewBindings.findChildViewById(rootView, id);
      if (circleShape == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type gives a
      // ClassCastException rather than the missing-view error.
      return new AgenciesNoResultBinding((ConstraintLayout) rootView, backToAllAgencies, circleShape,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
