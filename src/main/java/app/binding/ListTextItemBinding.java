package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds item_list_text: a LinearLayout root with a line view and a text view.
 */
public final class ListTextItemBinding implements c_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final View line;

  @o0_2
  public final TextView text;

  public ListTextItemBinding(@o0_2 LinearLayout rootView, @o0_2 View line,
      @o0_2 TextView text) {
    this.rootView = rootView;
    this.line = line;
    this.text = text;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ListTextItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ListTextItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ListTextItemBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.line;
      // line is kept as a plain View, so a view of any type with this id binds. text, by contrast,
      // must be a TextView or the cast throws.
      View line = d_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) d_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ListTextItemBinding((LinearLayout) rootView, line, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
