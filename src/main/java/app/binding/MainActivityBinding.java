package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import e.o0_2;
import e.q0_2;
import il.co.geely.app.R;
import y3.c_2;
import y3.d_2;

/**
 * Binding for activity_main; the root must be a CoordinatorLayout, and all four child views are
 * required.
 */
public final class MainActivityBinding implements c_2 {
  @o0_2
  public final CoordinatorLayout rootView;

  @o0_2
  public final BottomAppBar bottomBar;

  @o0_2
  public final ChipNavigationBar bottomMenu;

  @o0_2
  public final FloatingActionButton fab;

  @o0_2
  public final FrameLayout fragmentContainer;

  public MainActivityBinding(@o0_2 CoordinatorLayout rootView, @o0_2 BottomAppBar bottomBar,
      @o0_2 ChipNavigationBar bottomMenu, @o0_2 FloatingActionButton fab,
      @o0_2 FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomMenu = bottomMenu;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @o0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static MainActivityBinding inflate(@o0_2 LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MainActivityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the new root rather than parent; addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MainActivityBinding bind(@o0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in field order; with several missing, the error reports the first in
      // this sequence.
      id = R.id.bottom_bar;
      BottomAppBar bottomBar = (BottomAppBar) d_2.a(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      ChipNavigationBar bottomMenu = (ChipNavigationBar) d_2.a(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) d_2.a(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) d_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is unchecked and runs only after all four lookups succeeded.
      return new MainActivityBinding((CoordinatorLayout) rootView, bottomBar, bottomMenu, fab,
          fragmentContainer);
    }
    // Converts the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
