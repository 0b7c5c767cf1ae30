/*
 * Binds the charging-stations toolbar layout, whose root is a Toolbar, to typed references for its
 * back and filter icons, title, search field with its wrapper, no-results text and result list.
 * The two inflate methods both end in bind, and bind can also be called on a root that already
 * exists. bind resolves every child once and stops at the first missing one. The object then only
 * holds those references and does no further lookups.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChargingStationsToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * Filled in bind by casting the root rather than by a lookup, so this is the same Toolbar object
   * as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  public ChargingStationsToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView filter, @NonNull TextView noResultsText,
      @NonNull RecyclerView recyclerView, @NonNull TextView screenTitle,
      @NonNull EditText searchEditText, @NonNull TextInputLayout searchLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.noResultsText = noResultsText;
    this.recyclerView = recyclerView;
    this.screenTitle = screenTitle;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingStationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params;
    // passing true would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.toolbar_charging_stations, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingStationsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order; e.g. if back is found but filter is not, id is R.id.filter when
    // the block exits.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.no_results_text;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a Toolbar; it does not touch id.
      Toolbar toolbar = (Toolbar) rootView;

      return new ChargingStationsToolbarBinding((Toolbar) rootView, back, filter, noResultsText,
          recyclerView, screenTitle, searchEditText, searchLayout, toolbar);
    }
    // Reached only through a break; the numeric ID becomes its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
