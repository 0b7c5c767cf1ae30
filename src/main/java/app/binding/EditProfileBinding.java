/*
 * Binds the edit-profile screen: a ConstraintLayout root with an app bar, an included toolbar, two
 * guidelines, two text labels and paired input layouts and fields for first name, last name,
 * email, city, street and house number. inflate creates the screen from activity_edit_profile and
 * hands it to bind, which makes 18 ordered lookups, wraps the toolbar include in its own binding
 * and throws on the first id it cannot find. All fields are final and set once by the constructor,
 * whose argument order must match the call at the end of bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * Unlike the other input fields, the city field is an auto-complete view, so it can show a
   * suggestion list from an adapter.
   */
  @NonNull
  public final MaterialAutoCompleteTextView cityText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout houseNumberLayout;

  @NonNull
  public final TextInputEditText houseNumberText;

  /**
   * The toolbar include, reached through its own binding rather than as a bare view.
   */
  @NonNull
  public final ToolbarBinding included;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextView payAttention;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputEditText streetText;

  @NonNull
  public final TextView subtitle;

  /**
   * Takes views that are already resolved and does no lookups of its own, so any caller other than
   * bind must supply the views itself.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputLayout cityLayout, @NonNull MaterialAutoCompleteTextView cityText,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailText,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText firstNameText,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextInputLayout houseNumberLayout, @NonNull TextInputEditText houseNumberText,
      @NonNull ToolbarBinding included, @NonNull TextInputLayout lastNameLayout,
      @NonNull TextInputEditText lastNameText, @NonNull TextView payAttention,
      @NonNull TextInputLayout streetLayout, @NonNull TextInputEditText streetText,
      @NonNull TextView subtitle) {
    // Plain assignments with no checks; @NonNull is an annotation only, so a null passed in is
    // stored as is.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.houseNumberLayout = houseNumberLayout;
    this.houseNumberText = houseNumberText;
    this.included = included;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.payAttention = payAttention;
    this.streetLayout = streetLayout;
    this.streetText = streetText;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout parameters can be built; attaching happens solely through the
    // addView below, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      // This order fixes which id is reported when several are missing; with both app_bar_layout
      // and subtitle absent, the message names app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      // The lookup result is cast to the auto-complete type on assignment; if the view under
      // city_text is some other class, a ClassCastException is thrown instead of the missing-view
      // error.
      id = R.id.city_text;
      MaterialAutoCompleteTextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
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

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text;
      TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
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

      id = R.id.house_number_layout;
      TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberLayout == null) {
        break missingId;
      }

      id = R.id.house_number_text;
      TextInputEditText houseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberText == null) {
        break missingId;
      }

      id = R.id.included;
      // Fetched as a plain View because only its presence is checked here; ToolbarBinding.bind
      // then receives that view.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception thrown by the toolbar binding leaves bind from this call, before the
      // remaining ids are looked up.
      ToolbarBinding bindincluded = ToolbarBinding.bind(included);

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      TextInputEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.pay_attention;
      TextView payAttention = ViewBindings.findChildViewById(rootView, id);
      if (payAttention == null) {
        break missingId;
      }

      id = R.id.street_layout;
      TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextInputEditText streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; bindincluded goes in the included
      // slot, not the raw view.
      return new EditProfileBinding((ConstraintLayout) rootView, appBarLayout, cityLayout,
          cityText, emailLayout, emailText, firstNameLayout, firstNameText, guidelineEnd,
          guidelineStart, houseNumberLayout, houseNumberText, bindincluded, lastNameLayout,
          lastNameText, payAttention, streetLayout, streetText, subtitle);
    }
    // Reached only by a break, so id is the lookup that returned null; getResourceName turns it
    // into package:type/entry, ending in ':id/email_text' when that field is absent, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
