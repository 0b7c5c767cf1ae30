/*
 * Binds an uploaded-document row: a ConstraintLayout root with name and size texts and an image.
 * Both inflate overloads end in bind. bind looks up document_name, document_size and imageView in
 * that order, casting each to its field type. It reports the first one absent by resource name,
 * and the root cast comes last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadedDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final TextView documentSize;

  @NonNull
  public final ImageView imageView;

  /**
   * documentName and documentSize are both TextView, so argument order must match bind's call or
   * name and size swap without a compile error.
   */
  public UploadedDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentName, @NonNull TextView documentSize,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.documentName = documentName;
    this.documentSize = documentSize;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while leaving it
    // detached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_uploaded_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadedDocumentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.document_name;
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.document_size;
      TextView documentSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentSize == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, so it must match the layout's id
      // spelling exactly for the lookup to succeed.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new UploadedDocumentBinding((ConstraintLayout) rootView, documentName, documentSize,
          imageView);
    }
    // For example, if only document_size is missing, id stays at R.id.document_size and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
