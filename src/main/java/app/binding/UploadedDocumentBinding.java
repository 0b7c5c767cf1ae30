package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Binds layout_uploaded_document: name and size text views plus an image, all required.
 */
public final class UploadedDocumentBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView documentName;

  @o0_2
  public final TextView documentSize;

  @o0_2
  public final ImageView imageView;

  public UploadedDocumentBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView documentName, @o0_2 TextView documentSize,
      @o0_2 ImageView imageView) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.documentSize = documentSize;
    this.imageView = imageView;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static UploadedDocumentBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static UploadedDocumentBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_uploaded_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static UploadedDocumentBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.document_name;
      TextView documentName = (TextView) d_2.a(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.document_size;
      TextView documentSize = (TextView) d_2.a(rootView, id);
      if (documentSize == null) {
        break missingId;
      }

      // This id is written in camelCase as imageView, unlike the snake_case ids elsewhere, and the
      // R.id name must match the layout exactly.
      id = R.id.imageView;
      ImageView imageView = (ImageView) d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new UploadedDocumentBinding((ConstraintLayout) rootView, documentName, documentSize,
          imageView);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that would hide the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
