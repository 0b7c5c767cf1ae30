/*
 * Binds the downloading bottom sheet layout, whose LinearLayout root holds a document name text, a
 * progress bar and a sheet title. inflate hands the inflated view to bind. bind looks up the three
 * children in that order and casts each one to its declared widget type. It throws a
 * NullPointerException naming the first child that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentDownloadingSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Parameter order is positional: documentName and sheetTitle are both TextView, so swapping them
   * compiles but routes each text to the wrong field.
   */
  public DocumentDownloadingSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView documentName, @NonNull ProgressBar progressBar,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.progressBar = progressBar;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDownloadingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDownloadingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached afterwards so bind always gets
    // the finished view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_document_downloading_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDownloadingSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.document_name;
      // A child with this id that is not a TextView makes the cast throw ClassCastException
      // instead of the missing-view error.
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout only fails after all three
      // children are found.
      return new DocumentDownloadingSheetBinding((LinearLayout) rootView, documentName,
          progressBar, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
