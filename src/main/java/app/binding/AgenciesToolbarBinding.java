/*
 * Binds the toolbar_agencies layout, a Toolbar root holding a back ImageView, a title TextView and
 * a search field inside a TextInputLayout. The inflate overloads build the view tree and pass it
 * to bind. bind finds each child by id in a fixed order, then either returns a binding that holds
 * every view or throws, naming the first id it could not find. The root and the toolbar field are
 * the same Toolbar object, because the root is cast rather than looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

public final class AgenciesToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Parameter order differs from field order: toolbar comes last. Callers must pass arguments by
   * position, and toolbar is normally the same object as rootView.
   */
  public AgenciesToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull TextView screenTitle, @NonNull EditText searchEditText,
      @NonNull TextInputLayout searchLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.toolbar = toolbar;
    this.screenTitle = screenTitle;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AgenciesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgenciesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // below, and only when attachToParent is true; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_agencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgenciesToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself is the toolbar, because findChildViewById searches only descendants. This
      // cast throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new AgenciesToolbarBinding((Toolbar) rootView, back, screenTitle, searchEditText,
          searchLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
