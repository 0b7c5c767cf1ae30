/*
 * Holds typed references to the views of the diary bottom-sheet layout, so callers reach them as
 * fields instead of by id lookups. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind finds each required child by id, stops at the first one that
 * is absent, and otherwise builds the binding through the constructor. All fields are final, so a
 * binding keeps the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.mobile.app.ui.components.NestedScrollableHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiaryBottomSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, not a child found inside it; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final RecyclerView diariesRv;

  @NonNull
  public final ImageView next;

  @NonNull
  public final NestedScrollableHost scrollableHost1;

  @NonNull
  public final NestedScrollableHost scrollableHost2;

  @NonNull
  public final RecyclerView statisticsRv;

  public DiaryBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView dateHeader, @NonNull RecyclerView diariesRv, @NonNull ImageView next,
      @NonNull NestedScrollableHost scrollableHost1, @NonNull NestedScrollableHost scrollableHost2,
      @NonNull RecyclerView statisticsRv) {
    this.rootView = rootView;
    this.back = back;
    this.dateHeader = dateHeader;
    this.diariesRv = diariesRv;
    this.next = next;
    this.scrollableHost1 = scrollableHost1;
    this.scrollableHost2 = scrollableHost2;
    this.statisticsRv = statisticsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent only supplies layout
    // parameters here, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_diary_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first absent id ends the block; if both back and next
    // are missing, the message names back only.
    missingId: {
      id = R.id.back;
      // The cast assumes the view under this id is an ImageView; a view of another type throws
      // ClassCastException rather than the missing-view error.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date_header;
      TextView dateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.diaries_rv;
      RecyclerView diariesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (diariesRv == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scrollable_host_1;
      NestedScrollableHost scrollableHost1 = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost1 == null) {
        break missingId;
      }

      id = R.id.scrollable_host_2;
      NestedScrollableHost scrollableHost2 = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost2 == null) {
        break missingId;
      }

      id = R.id.statistics_rv;
      RecyclerView statisticsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root itself is cast, so a root that is
      // not a ConstraintLayout fails here.
      return new DiaryBottomSheetBinding((ConstraintLayout) rootView, back, dateHeader, diariesRv,
          next, scrollableHost1, scrollableHost2, statisticsRv);
    }
    // Turns the numeric id into its full resource name, of the form package:id/date_header, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
