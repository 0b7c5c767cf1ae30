/*
 * Binds the activity_insurance_offer layout: a ConstraintLayout root with an app bar, a title and
 * subtitle, four TextInputLayout and TextInputEditText pairs, a save button and an included
 * sub-layout. inflate builds the tree without letting the inflater attach it, optionally adds it
 * to parent, then calls bind. bind resolves each id in a fixed order and wraps the included view
 * in its own IncludedLayoutBinding as soon as it is found. It either returns a complete binding or
 * throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

public final class InsuranceOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputEditText fullNameText;

  /**
   * Typed as the nested binding, not as View: bind converts the found view before storing it.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final TextInputLayout licenseLayout;

  @NonNull
  public final TextInputEditText licenseText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Takes the nested binding for the included layout, so a caller building one directly must bind
   * the included view first; bind does this itself.
   */
  public InsuranceOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailText, @NonNull TextInputLayout fullNameLayout,
      @NonNull TextInputEditText fullNameText, @NonNull IncludedLayoutBinding included,
      @NonNull TextInputLayout licenseLayout, @NonNull TextInputEditText licenseText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneText,
      @NonNull Button saveBtn, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.fullNameLayout = fullNameLayout;
    this.fullNameText = fullNameText;
    this.included = included;
    this.licenseLayout = licenseLayout;
    this.licenseText = licenseText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.saveBtn = saveBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the inflater's LayoutParams; attachToRoot stays false so the returned view
   * is the layout root, which is what bind needs.
   */
  @NonNull
  public static InsuranceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_offer, parent, false);
    // With attachToParent true parent must be non-null, and the root is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing view can be named in the exception.
    int id;
    // Order decides the error message: the first missing id wins. For example, if email_text is
    // absent while app_bar_layout and email_layout exist, id holds R.id.email_text when the block
    // exits.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.full_name_layout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.full_name_text;
      TextInputEditText fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.included;
      // Found as a plain View because only IncludedLayoutBinding.bind needs it.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs right after the included view is found and before license_layout and the later ids
      // are checked, so whatever this call does with a faulty included layout happens first.
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.license_layout;
      TextInputLayout licenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.license_text;
      TextInputEditText licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextInputEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; binding_included, not the raw included view, is
      // what gets stored.
      return new InsuranceOfferBinding((ConstraintLayout) rootView, appBarLayout, emailLayout,
          emailText, fullNameLayout, fullNameText, binding_included, licenseLayout, licenseText,
          phoneLayout, phoneText, saveBtn, subtitle, title);
    }
    // Reached only through break; getResourceName gives the package:type/entry form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
