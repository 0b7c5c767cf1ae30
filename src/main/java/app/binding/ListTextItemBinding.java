/*
 * Binds a list row layout with a LinearLayout root that holds a line view and a text view. bind
 * finds line, then text, casting only text. It throws naming the first one absent, and the root
 * cast happens only when the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View because bind applies no cast, so the line id may sit on any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  public ListTextItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; attachToParent true with a null parent
    // fails at addView before bind runs.
    View root = inflater.inflate(R.layout.item_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTextItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only once line and text are found.
      return new ListTextItemBinding((LinearLayout) rootView, line, text);
    }
    // If line exists but text does not, id was last set to R.id.text, so the message names text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
