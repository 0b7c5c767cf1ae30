package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zerobranch.layout.SwipeLayout;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds item_inbox: a SwipeLayout root holding two included layouts, drag_item and left_view, each
 * wrapped in its own binding.
 */
public final class InboxItemBinding implements c_2 {
  @o0_2
  public final SwipeLayout rootView;

  @o0_2
  public final ItemMessageBinding dragItem;

  @o0_2
  public final ItemMessageOptionsBinding leftView;

  @o0_2
  public final SwipeLayout swipeLayout;

  public InboxItemBinding(@o0_2 SwipeLayout rootView, @o0_2 ItemMessageBinding dragItem,
      @o0_2 ItemMessageOptionsBinding leftView, @o0_2 SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.dragItem = dragItem;
    this.leftView = leftView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @o0_2
  public SwipeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static InboxItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static InboxItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static InboxItemBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // drag_item is checked before left_view, so if both are missing only drag_item is named in the
    // error.
    missingId: {
      id = R.id.drag_item;
      View dragItem = d_2.a(rootView, id);
      if (dragItem == null) {
        break missingId;
      }
      ItemMessageBinding binddragItem = ItemMessageBinding.bind(dragItem);

      id = R.id.left_view;
      View leftView = d_2.a(rootView, id);
      if (leftView == null) {
        break missingId;
      }
      ItemMessageOptionsBinding bindleftView = ItemMessageOptionsBinding.bind(leftView);

      // swipeLayout is the root itself, not a looked-up child. It is always the same object as
      // rootView and is never reported missing.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new InboxItemBinding((SwipeLayout) rootView, binddragItem, bindleftView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
