/*
 * Binds the contact screen layout, whose root is a ConstraintLayout, and exposes its views as
 * final fields, including a nested binding for an included sub-layout. Both inflate methods end in
 * bind, which checks every required view in a fixed order. It stops with a NullPointerException
 * that names the first absent id, so a returned instance has all fields set. Callers read input
 * such as emailText, mobileText and comments through these fields and must keep each id in the
 * layout for bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

public final class ContactActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final EditText comments;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Not a raw view but a binding built from the view with id included, so the sub-layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText mobileText;

  @NonNull
  public final TextView screenSubtitle;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Button submitBtn;

  /**
   * Assigns the references as given without checks; bind supplies them only after each has been
   * found.
   */
  public ContactActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView charCount, @NonNull EditText comments,
      @NonNull TextView commentsTitle, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IncludedLayoutBinding included,
      @NonNull TextInputLayout mobileLayout, @NonNull TextInputEditText mobileText,
      @NonNull TextView screenSubtitle, @NonNull TextView screenTitle, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.charCount = charCount;
    this.comments = comments;
    this.commentsTitle = commentsTitle;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.included = included;
    this.mobileLayout = mobileLayout;
    this.mobileText = mobileText;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not the parent. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A null lookup breaks out while id still holds the value it was set to just before. For
    // example, if email_text is absent, the block exits with id equal to R.id.email_text and no
    // later view is searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.char_count;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      id = R.id.comments;
      EditText comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_title;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.included;
      // The include tag's root is found by the id on the include, then wrapped, so this null check
      // covers the include itself.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // checks on mobile_layout and later ids.
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.mobile_layout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextInputEditText mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.screen_subtitle;
      TextView screenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubtitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when every view was found. The cast needs the root to be a ConstraintLayout,
      // otherwise a ClassCastException is thrown here.
      return new ContactActivityBinding((ConstraintLayout) rootView, appBarLayout, charCount,
          comments, commentsTitle, emailLayout, emailText, guidelineEnd, guidelineStart,
          binding_included, mobileLayout, mobileText, screenSubtitle, screenTitle, submitBtn);
    }
    // Builds a readable name such as package:id/submit_btn from the integer id that the labelled
    // block left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
