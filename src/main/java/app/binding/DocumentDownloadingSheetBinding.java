package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds layout_document_downloading_bottom_sheet. All three children are required, and they are
 * checked in field order.
 */
public final class DocumentDownloadingSheetBinding implements c_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final TextView documentName;

  @o0_2
  public final ProgressBar progressBar;

  @o0_2
  public final TextView sheetTitle;

  public DocumentDownloadingSheetBinding(@o0_2 LinearLayout rootView,
      @o0_2 TextView documentName, @o0_2 ProgressBar progressBar,
      @o0_2 TextView sheetTitle) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.progressBar = progressBar;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DocumentDownloadingSheetBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DocumentDownloadingSheetBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_document_downloading_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DocumentDownloadingSheetBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // document_name is also used by UploadedDocumentBinding. R.id values are shared across the
      // app, so changing this id in one layout affects both bindings.
      id = R.id.document_name;
      TextView documentName = (TextView) d_2.a(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      // progress_bar is the same id that FragmentDocumentsBinding casts to ProgressBarView. Here
      // it must be an android ProgressBar, so each layout decides the type behind the id.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = (TextView) d_2.a(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new DocumentDownloadingSheetBinding((LinearLayout) rootView, documentName,
          progressBar, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
