/*
 * Holds typed references to the main activity layout: a CoordinatorLayout root with a bottom app
 * bar, a navigation bar, a floating action button and a frame container. inflate builds the view
 * tree and hands it to bind. bind looks up the four children in order and either constructs the
 * binding or throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final ChipNavigationBar bottomMenu;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the views as given without checks; bind is what ensures they were all found.
   */
  public MainActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull ChipNavigationBar bottomMenu, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomMenu = bottomMenu;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If bottom_menu and fab are both missing, only bottom_menu is named, because checking stops
    // at the first absent id.
    missingId: {
      id = R.id.bottom_bar;
      BottomAppBar bottomBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      // The cast requires the view under bottom_menu to be a ChipNavigationBar; any other class
      // throws ClassCastException.
      ChipNavigationBar bottomMenu = (ChipNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // All four children were found; the root cast still fails if the root is not a
      // CoordinatorLayout.
      return new MainActivityBinding((CoordinatorLayout) rootView, bottomBar, bottomMenu, fab,
          fragmentContainer);
    }
    // Reports the id as a resource name such as package:id/fab rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
