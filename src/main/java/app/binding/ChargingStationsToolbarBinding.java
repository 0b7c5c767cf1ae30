package app.binding;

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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Typed references to the views of the charging-stations toolbar layout. Every field is non-null,
 * because bind throws rather than build an instance when a required view is absent.
 */
public final class ChargingStationsToolbarBinding implements ViewBinding {
  @annotation.NonNull
  public final Toolbar rootView;

  @annotation.NonNull
  public final ImageView back;

  @annotation.NonNull
  public final ImageView filter;

  @annotation.NonNull
  public final TextView noResultsText;

  @annotation.NonNull
  public final RecyclerView recyclerView;

  @annotation.NonNull
  public final TextView screenTitle;

  @annotation.NonNull
  public final EditText searchEditText;

  @annotation.NonNull
  public final TextInputLayout searchLayout;

  @annotation.NonNull
  public final Toolbar toolbar;

  public ChargingStationsToolbarBinding(@annotation.NonNull Toolbar rootView, @annotation.NonNull ImageView back,
      @annotation.NonNull ImageView filter, @annotation.NonNull TextView noResultsText,
      @annotation.NonNull RecyclerView recyclerView, @annotation.NonNull TextView screenTitle,
      @annotation.NonNull EditText searchEditText, @annotation.NonNull TextInputLayout searchLayout,
      @annotation.NonNull Toolbar toolbar) {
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
  @annotation.NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static ChargingStationsToolbarBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static ChargingStationsToolbarBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, so
    // bind gets the right view while the parent still supplies layout params. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_charging_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static ChargingStationsToolbarBinding bind(@annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. Lookups
    // stop at the first miss.
    missingId: {
      id = R.id.back;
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

      // The root itself serves as toolbar, so rootView and toolbar are one object. A root that is
      // not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ChargingStationsToolbarBinding((Toolbar) rootView, back, filter, noResultsText,
          recyclerView, screenTitle, searchEditText, searchLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
