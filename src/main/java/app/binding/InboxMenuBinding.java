/*
 * Inflates or binds the inbox menu layout, a LinearLayout root holding three text views. bind
 * resolves each text view by id in order and throws, naming the first missing id, if any is
 * absent. The root itself doubles as menuLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InboxMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteAllMessages;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView markAllRead;

  @NonNull
  public final TextView selectMessages;

  public InboxMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteAllMessages,
      @NonNull LinearLayout menuLayout, @NonNull TextView markAllRead,
      @NonNull TextView selectMessages) {
    this.rootView = rootView;
    this.deleteAllMessages = deleteAllMessages;
    this.menuLayout = menuLayout;
    this.markAllRead = markAllRead;
    this.selectMessages = selectMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_inbox_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_all_messages;
      TextView deleteAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllMessages == null) {
        break missingId;
      }

      // The root is cast and reused instead of looked up, because the menu layout is the root
      // itself. A root that is not a LinearLayout throws ClassCastException here, after
      // delete_all_messages has already been found.
      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.mark_all_read;
      TextView markAllRead = ViewBindings.findChildViewById(rootView, id);
      if (markAllRead == null) {
        break missingId;
      }

      id = R.id.select_messages;
      TextView selectMessages = ViewBindings.findChildViewById(rootView, id);
      if (selectMessages == null) {
        break missingId;
      }

      return new InboxMenuBinding((LinearLayout) rootView, deleteAllMessages, menuLayout,
          markAllRead, selectMessages);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // select_messages gives a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
