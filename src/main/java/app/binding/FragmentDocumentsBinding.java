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

import e.o0_2;
import e.q0_2;
import y3.c_2;
import y3.d_2;

/**
 * Holds the views of the fragment_documents layout as final fields so callers do not look them up
 * by id. Every field comes from a non-null lookup, and bind throws rather than build a partly
 * filled instance.
 */
public final class FragmentDocumentsBinding implements c_2 {
  @o0_2
  public final NestedScrollView rootView;

  @o0_2
  public final View carDivider;

  @o0_2
  public final ConstraintLayout carDocumentBar;

  @o0_2
  public final TextView carDocumentsCount;

  @o0_2
  public final TextView carDocumentsInstructions;

  @o0_2
  public final RecyclerView carDocumentsList;

  @o0_2
  public final TextView carDocumentsTitle;

  @o0_2
  public final Guideline carGuidelineEnd;

  @o0_2
  public final Guideline carGuidelineStart;

  @o0_2
  public final View divider;

  @o0_2
  public final TextView documentsCount;

  @o0_2
  public final Guideline guidelineEnd;

  @o0_2
  public final Guideline guidelineStart;

  @o0_2
  public final ImageView newDocument;

  @o0_2
  public final ProgressBarView progressBar;

  @o0_2
  public final NewDocumentBinding uploadNewDocument;

  @o0_2
  public final ConstraintLayout userDocumentBar;

  @o0_2
  public final RecyclerView userDocumentsList;

  @o0_2
  public final ViewFlipper viewFlipper;

  @o0_2
  public final TextView yourDocumentsInstructions;

  @o0_2
  public final TextView yourDocumentsTitle;

  /**
   * Stores the views without checking them, so a caller other than bind must pass views that match
   * the layout.
   */
  public FragmentDocumentsBinding(@o0_2 NestedScrollView rootView, @o0_2 View carDivider,
      @o0_2 ConstraintLayout carDocumentBar, @o0_2 TextView carDocumentsCount,
      @o0_2 TextView carDocumentsInstructions, @o0_2 RecyclerView carDocumentsList,
      @o0_2 TextView carDocumentsTitle, @o0_2 Guideline carGuidelineEnd,
      @o0_2 Guideline carGuidelineStart, @o0_2 View divider,
      @o0_2 TextView documentsCount, @o0_2 Guideline guidelineEnd,
      @o0_2 Guideline guidelineStart, @o0_2 ImageView newDocument,
      @o0_2 ProgressBarView progressBar, @o0_2 NewDocumentBinding uploadNewDocument,
      @o0_2 ConstraintLayout userDocumentBar, @o0_2 RecyclerView userDocumentsList,
      @o0_2 ViewFlipper viewFlipper, @o0_2 TextView yourDocumentsInstructions,
      @o0_2 TextView yourDocumentsTitle) {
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
  @o0_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @o0_2
  public static FragmentDocumentsBinding inflate(@o0_2 LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentDocumentsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, the single addView below does the attaching, and bind always
    // receives the layout's own root. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to the parent.
    return bind(root);
  }

  @o0_2
  public static FragmentDocumentsBinding bind(@o0_2 View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so only the first missing id is reported, even when several are
    // absent.
    missingId: {
      id = R.id.car_divider;
      View carDivider = d_2.a(rootView, id);
      if (carDivider == null) {
        break missingId;
      }

      id = R.id.car_document_bar;
      ConstraintLayout carDocumentBar = (ConstraintLayout) d_2.a(rootView, id);
      if (carDocumentBar == null) {
        break missingId;
      }

      id = R.id.car_documents_count;
      TextView carDocumentsCount = (TextView) d_2.a(rootView, id);
      if (carDocumentsCount == null) {
        break missingId;
      }

      id = R.id.car_documents_instructions;
      TextView carDocumentsInstructions = (TextView) d_2.a(rootView, id);
      if (carDocumentsInstructions == null) {
        break missingId;
      }

      id = R.id.car_documents_list;
      RecyclerView carDocumentsList = (RecyclerView) d_2.a(rootView, id);
      if (carDocumentsList == null) {
        break missingId;
      }

      id = R.id.car_documents_title;
      TextView carDocumentsTitle = (TextView) d_2.a(rootView, id);
      if (carDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.car_guideline_end;
      Guideline carGuidelineEnd = (Guideline) d_2.a(rootView, id);
      if (carGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.car_guideline_start;
      Guideline carGuidelineStart = (Guideline) d_2.a(rootView, id);
      if (carGuidelineStart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.documents_count;
      TextView documentsCount = (TextView) d_2.a(rootView, id);
      if (documentsCount == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) d_2.a(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) d_2.a(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.new_document;
      ImageView newDocument = (ImageView) d_2.a(rootView, id);
      if (newDocument == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarView progressBar = (ProgressBarView) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id names an included layout. Its root goes to NewDocumentBinding.bind, so the field
      // holds a nested binding rather than a plain view.
      id = R.id.upload_new_document;
      View uploadNewDocument = d_2.a(rootView, id);
      if (uploadNewDocument == null) {
        break missingId;
      }
      NewDocumentBinding binduploadNewDocument = NewDocumentBinding.bind(uploadNewDocument);

      id = R.id.user_document_bar;
      ConstraintLayout userDocumentBar = (ConstraintLayout) d_2.a(rootView, id);
      if (userDocumentBar == null) {
        break missingId;
      }

      id = R.id.user_documents_list;
      RecyclerView userDocumentsList = (RecyclerView) d_2.a(rootView, id);
      if (userDocumentsList == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) d_2.a(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.your_documents_instructions;
      TextView yourDocumentsInstructions = (TextView) d_2.a(rootView, id);
      if (yourDocumentsInstructions == null) {
        break missingId;
      }

      id = R.id.your_documents_title;
      TextView yourDocumentsTitle = (TextView) d_2.a(rootView, id);
      if (yourDocumentsTitle == null) {
        break missingId;
      }

      // The root cast is unchecked. A layout whose root is not a NestedScrollView fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentDocumentsBinding((NestedScrollView) rootView, carDivider,
          carDocumentBar, carDocumentsCount, carDocumentsInstructions, carDocumentsList,
          carDocumentsTitle, carGuidelineEnd, carGuidelineStart, divider, documentsCount,
          guidelineEnd, guidelineStart, newDocument, progressBar, binduploadNewDocument,
          userDocumentBar, userDocumentsList, viewFlipper, yourDocumentsInstructions,
          yourDocumentsTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
