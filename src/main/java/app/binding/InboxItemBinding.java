/*
 * Binds a swipeable inbox row whose SwipeLayout root holds two included layouts. The drag item is
 * bound as ItemMessageBinding and the left view as ItemMessageOptionsBinding. bind finds each
 * include by id, hands it to the matching nested bind, and then exposes the root twice, as
 * rootView and swipeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zerobranch.layout.SwipeLayout;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  /**
   * A nested binding rather than a View; reach the message row's widgets through it.
   */
  @NonNull
  public final ItemMessageBinding dragItem;

  @NonNull
  public final ItemMessageOptionsBinding leftView;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * dragItem and leftView have distinct binding types, so their order cannot be confused, but
   * rootView and swipeLayout are both SwipeLayout and bind passes the same object for each.
   */
  public InboxItemBinding(@NonNull SwipeLayout rootView, @NonNull ItemMessageBinding dragItem,
      @NonNull ItemMessageOptionsBinding leftView, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.leftView = leftView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.drag_item;
      View dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }
      // The nested bind runs before left_view is looked up, so an error inside the message layout
      // surfaces before a missing left_view would be reported.
      ItemMessageBinding binddragItem = ItemMessageBinding.bind(dragItem);

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }
      ItemMessageOptionsBinding bindleftView = ItemMessageOptionsBinding.bind(leftView);

      // The same object as rootView; the cast runs only after both includes are bound, so a root
      // that is not a SwipeLayout fails last with ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new InboxItemBinding((SwipeLayout) rootView, binddragItem, bindleftView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
