/*
 * Binds the new-document upload block: a ConstraintLayout root with a dashed border image, an
 * upload icon and three text views for the upload prompt, the upload limit and document samples.
 * inflate passes the view to bind, which checks five children in order and throws naming the first
 * missing one. The root is exposed both as rootView and as uploadContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class NewDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dashedBorder;

  @NonNull
  public final TextView documentsSamples;

  @NonNull
  public final ConstraintLayout uploadContainer;

  @NonNull
  public final ImageView uploadIcon;

  @NonNull
  public final TextView uploadLimit;

  @NonNull
  public final TextView uploadYourDocument;

  public NewDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dashedBorder,
      @NonNull TextView documentsSamples, @NonNull ConstraintLayout uploadContainer,
      @NonNull ImageView uploadIcon, @NonNull TextView uploadLimit,
      @NonNull TextView uploadYourDocument) {
    this.rootView = rootView;
    this.dashedBorder = dashedBorder;
    this.documentsSamples = documentsSamples;
    this.uploadContainer = uploadContainer;
    this.uploadIcon = uploadIcon;
    this.uploadLimit = uploadLimit;
    this.uploadYourDocument = uploadYourDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view parent-based layout parameters;
    // the addView below attaches it when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDocumentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      // Lookup order decides the reported id: with dashed_border and upload_limit both absent, the
      // error names dashed_border.
      id = R.id.dashed_border;
      ImageView dashedBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashedBorder == null) {
        break missingId;
      }

      id = R.id.documents_samples;
      TextView documentsSamples = ViewBindings.findChildViewById(rootView, id);
      if (documentsSamples == null) {
        break missingId;
      }

      // The upload container is the root view itself, so it is cast rather than looked up and
      // cannot be missing; it sits between lookups but does not change which id is reported.
      ConstraintLayout uploadContainer = (ConstraintLayout) rootView;

      id = R.id.upload_icon;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.upload_limit;
      TextView uploadLimit = ViewBindings.findChildViewById(rootView, id);
      if (uploadLimit == null) {
        break missingId;
      }

      id = R.id.upload_your_document;
      TextView uploadYourDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadYourDocument == null) {
        break missingId;
      }

      // rootView and uploadContainer receive the same object, so changes made through either field
      // affect one view.
      return new NewDocumentBinding((ConstraintLayout) rootView, dashedBorder, documentsSamples,
          uploadContainer, uploadIcon, uploadLimit, uploadYourDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
