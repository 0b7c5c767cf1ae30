/*
 * Binds the documents screen layout, a NestedScrollView whose twenty required children fall into
 * car-prefixed and user- or your-prefixed id groups. The layout also has guidelines, dividers, a
 * view flipper, a progress view and an included new-document layout. bind looks up the children in
 * alphabetical id order, which is also the order the fields are declared. It casts each child to
 * its field type and stops at the first one missing, reporting that id's resource name. The
 * include is not kept as a View but is passed on to NewDocumentBinding.bind, and the resulting
 * nested binding becomes a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Kept as a plain View because bind never casts it, so any view type carrying the car_divider id
   * is accepted; the same holds for divider.
   */
  @NonNull
  public final View carDivider;

  @NonNull
  public final ConstraintLayout carDocumentBar;

  @NonNull
  public final TextView carDocumentsCount;

  @NonNull
  public final TextView carDocumentsInstructions;

  @NonNull
  public final RecyclerView carDocumentsList;

  @NonNull
  public final TextView carDocumentsTitle;

  @NonNull
  public final Guideline carGuidelineEnd;

  @NonNull
  public final Guideline carGuidelineStart;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView documentsCount;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView newDocument;

  /**
   * Typed as the custom ProgressBarView, so a stock ProgressBar carrying the progress_bar id in
   * this layout would fail the cast in bind.
   */
  @NonNull
  public final ProgressBarView progressBar;

  /**
   * Holds the nested binding of the included layout, not a View; the include's own views are
   * reached through that binding.
   */
  @NonNull
  public final NewDocumentBinding uploadNewDocument;

  @NonNull
  public final ConstraintLayout userDocumentBar;

  @NonNull
  public final RecyclerView userDocumentsList;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final TextView yourDocumentsInstructions;

  @NonNull
  public final TextView yourDocumentsTitle;

  /**
   * Every argument is positional and many share a type (TextView, Guideline, RecyclerView), so
   * adding or moving a view means updating the field, this signature and the call at the end of
   * bind together. A swap between two same-typed views compiles and silently misroutes them.
   */
  public FragmentDocumentsBinding(@NonNull NestedScrollView rootView, @NonNull View carDivider,
      @NonNull ConstraintLayout carDocumentBar, @NonNull TextView carDocumentsCount,
      @NonNull TextView carDocumentsInstructions, @NonNull RecyclerView carDocumentsList,
      @NonNull TextView carDocumentsTitle, @NonNull Guideline carGuidelineEnd,
      @NonNull Guideline carGuidelineStart, @NonNull View divider,
      @NonNull TextView documentsCount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView newDocument,
      @NonNull ProgressBarView progressBar, @NonNull NewDocumentBinding uploadNewDocument,
      @NonNull ConstraintLayout userDocumentBar, @NonNull RecyclerView userDocumentsList,
      @NonNull ViewFlipper viewFlipper, @NonNull TextView yourDocumentsInstructions,
      @NonNull TextView yourDocumentsTitle) {
    this.rootView = rootView;
    this.carDivider = carDivider;
    this.carDocumentBar = carDocumentBar;
    this.carDocumentsCount = carDocumentsCount;
    this.carDocumentsInstructions = carDocumentsInstructions;
    this.carDocumentsList = carDocumentsList;
    this.carDocumentsTitle = carDocumentsTitle;
    this.carGuidelineEnd = carGuidelineEnd;
    this.carGuidelineStart = carGuidelineStart;
    this.divider = divider;
    this.documentsCount = documentsCount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.newDocument = newDocument;
    this.progressBar = progressBar;
    this.uploadNewDocument = uploadNewDocument;
    this.userDocumentBar = userDocumentBar;
    this.userDocumentsList = userDocumentsList;
    this.viewFlipper = viewFlipper;
    this.yourDocumentsInstructions = yourDocumentsInstructions;
    this.yourDocumentsTitle = yourDocumentsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it before binding.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.car_divider;
      // No cast is applied, so this lookup fails only when the id is absent; with no preceding
      // lookups, a missing car_divider is always the one reported.
      View carDivider = ViewBindings.findChildViewById(rootView, id);
      if (carDivider == null) {
        break missingId;
      }

      id = R.id.car_document_bar;
      // From here on each lookup is cast to its field type; a child that has the right id but the
      // wrong widget class throws ClassCastException, not the missing-view error.
      ConstraintLayout carDocumentBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (carDocumentBar == null) {
        break missingId;
      }

      id = R.id.car_documents_count;
      TextView carDocumentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsCount == null) {
        break missingId;
      }

      id = R.id.car_documents_instructions;
      TextView carDocumentsInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsInstructions == null) {
        break missingId;
      }

      id = R.id.car_documents_list;
      RecyclerView carDocumentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsList == null) {
        break missingId;
      }

      id = R.id.car_documents_title;
      TextView carDocumentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.car_guideline_end;
      Guideline carGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (carGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.car_guideline_start;
      Guideline carGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (carGuidelineStart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.documents_count;
      TextView documentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentsCount == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.new_document;
      ImageView newDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newDocument == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ProgressBarView from the custom components package; the progress_bar id used in other
      // layouts is resolved only inside this root, so those layouts do not interfere.
      ProgressBarView progressBar = (ProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_new_document;
      // Locates the root of the included layout by the include's id; the include must carry
      // upload_new_document for this to succeed.
      View uploadNewDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadNewDocument == null) {
        break missingId;
      }
      // The nested bind runs its own checks right away, so a child missing inside the included
      // layout is reported by that binding before user_document_bar or any later id is looked up.
      NewDocumentBinding binduploadNewDocument = NewDocumentBinding.bind(uploadNewDocument);

      id = R.id.user_document_bar;
      ConstraintLayout userDocumentBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userDocumentBar == null) {
        break missingId;
      }

      id = R.id.user_documents_list;
      RecyclerView userDocumentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userDocumentsList == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.your_documents_instructions;
      TextView yourDocumentsInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourDocumentsInstructions == null) {
        break missingId;
      }

      id = R.id.your_documents_title;
      TextView yourDocumentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourDocumentsTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all twenty children are found, so a root
      // of another type fails last.
      return new FragmentDocumentsBinding((NestedScrollView) rootView, carDivider,
          carDocumentBar, carDocumentsCount, carDocumentsInstructions, carDocumentsList,
          carDocumentsTitle, carGuidelineEnd, carGuidelineStart, divider, documentsCount,
          guidelineEnd, guidelineStart, newDocument, progressBar, binduploadNewDocument,
          userDocumentBar, userDocumentsList, viewFlipper, yourDocumentsInstructions,
          yourDocumentsTitle);
    }
    // For example, if every id is present except view_flipper, the first seventeen lookups
    // succeed, id stays at R.id.view_flipper, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
