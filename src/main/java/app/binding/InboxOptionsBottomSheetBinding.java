/*
 * Binds the inbox_options_bottom_sheet layout, a LinearLayout root holding delete_option and
 * mark_read_option text views, into final fields so callers can reach those views without id
 * lookups. Both inflate overloads lead into bind, which either returns a full binding or throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class InboxOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteOption;

  @NonNull
  public final TextView markReadOption;

  public InboxOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteOption, @NonNull TextView markReadOption) {
    this.rootView = rootView;
    this.deleteOption = deleteOption;
    this.markReadOption = markReadOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, so a
    // caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.inbox_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // delete_option is checked before mark_read_option, so if both are absent the error names
    // delete_option.
    missingId: {
      id = R.id.delete_option;
      TextView deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.mark_read_option;
      TextView markReadOption = ViewBindings.findChildViewById(rootView, id);
      if (markReadOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new InboxOptionsBottomSheetBinding((LinearLayout) rootView, deleteOption,
          markReadOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
