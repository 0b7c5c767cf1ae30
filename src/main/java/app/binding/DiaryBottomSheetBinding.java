package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.mobile.app.ui.components.NestedScrollableHost;

import e.o0_2;
import e.q0_2;
import il.co.geely.app.R;
import y3.c_2;
import y3.d_2;

/**
 * Binding for layout_diary_bottom_sheet with seven required child views; bind() throws on the
 * first one it cannot find.
 */
public final class DiaryBottomSheetBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView back;

  @o0_2
  public final TextView dateHeader;

  @o0_2
  public final RecyclerView diariesRv;

  @o0_2
  public final ImageView next;

  @o0_2
  public final NestedScrollableHost scrollableHost1;

  @o0_2
  public final NestedScrollableHost scrollableHost2;

  @o0_2
  public final RecyclerView statisticsRv;

  public DiaryBottomSheetBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView back,
      @o0_2 TextView dateHeader, @o0_2 RecyclerView diariesRv, @o0_2 ImageView next,
      @o0_2 NestedScrollableHost scrollableHost1, @o0_2 NestedScrollableHost scrollableHost2,
      @o0_2 RecyclerView statisticsRv) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DiaryBottomSheetBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DiaryBottomSheetBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_diary_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DiaryBottomSheetBinding bind(@o0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // in this sequence.
      id = R.id.back;
      ImageView back = (ImageView) d_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date_header;
      TextView dateHeader = (TextView) d_2.a(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.diaries_rv;
      RecyclerView diariesRv = (RecyclerView) d_2.a(rootView, id);
      if (diariesRv == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) d_2.a(rootView, id);
      if (next == null) {
        break missingId;
      }

      // scrollable_host_1 and scrollable_host_2 are distinct ids checked separately, so both must
      // exist in the layout.
      id = R.id.scrollable_host_1;
      NestedScrollableHost scrollableHost1 = (NestedScrollableHost) d_2.a(rootView, id);
      if (scrollableHost1 == null) {
        break missingId;
      }

      id = R.id.scrollable_host_2;
      NestedScrollableHost scrollableHost2 = (NestedScrollableHost) d_2.a(rootView, id);
      if (scrollableHost2 == null) {
        break missingId;
      }

      id = R.id.statistics_rv;
      RecyclerView statisticsRv = (RecyclerView) d_2.a(rootView, id);
      if (statisticsRv == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup succeeded.
      return new DiaryBottomSheetBinding((ConstraintLayout) rootView, back, dateHeader, diariesRv,
          next, scrollableHost1, scrollableHost2, statisticsRv);
    }
    // id still holds whichever lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
