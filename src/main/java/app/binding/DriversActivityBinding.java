/*
 * Binds the drivers list screen, whose root is a ConstraintLayout, and exposes the add button, app
 * bar, list, progress view and a nested included-layout binding as final fields. Inflating goes
 * through bind, which finds each view in a fixed order and throws with the resource name of the
 * first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

public final class DriversActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addDriverBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView driversList;

  /**
   * Binding wrapped around the included sub-layout, reached through its own fields rather than as
   * a plain view.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final ProgressBarView progressBar;

  public DriversActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button addDriverBtn,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView driversList,
      @NonNull IncludedLayoutBinding included, @NonNull ProgressBarView progressBar) {
    this.rootView = rootView;
    this.addDriverBtn = addDriverBtn;
    this.appBarLayout = appBarLayout;
    this.driversList = driversList;
    this.included = included;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriversActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriversActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root. Any attaching happens
    // by hand so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_drivers, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriversActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The id is set before each lookup so the break carries the first missing one. For example, a
    // layout without drivers_list exits with id equal to R.id.drivers_list.
    missingId: {
      id = R.id.add_driver;
      Button addDriverBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDriverBtn == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.drivers_list;
      RecyclerView driversList = ViewBindings.findChildViewById(rootView, id);
      if (driversList == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wraps the found include root before progress_bar is checked, so this nested bind runs even
      // if progress_bar later turns out to be missing.
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DriversActivityBinding((ConstraintLayout) rootView, addDriverBtn, appBarLayout,
          driversList, binding_included, progressBar);
    }
    // Converts the id to a name such as package:id/progress_bar for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
