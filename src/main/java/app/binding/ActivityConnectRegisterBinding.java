/*
 * Holds typed references to every view in the activity_connect_register layout, so callers find
 * each view once instead of calling findViewById repeatedly. inflate builds the tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up 28 child ids in a fixed order and builds
 * the object only when all of them are found; otherwise it throws, naming the first id that is
 * absent. getRoot returns the ScrollView at the top of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import il.co.geely.app.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * built from. A new tree needs a new call to bind or inflate.
 */
public final class ActivityConnectRegisterBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the passed view to ScrollView, so the layout's top element
   * must be a ScrollView, or bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView agencyArrow;

  @NonNull
  public final ConstraintLayout agencyListContainer;

  @NonNull
  public final RecyclerView agencyListRv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView carTypeArrow;

  @NonNull
  public final ConstraintLayout carTypeContainer;

  @NonNull
  public final TextInputLayout carTypeLayout;

  @NonNull
  public final RecyclerView carTypeListRv;

  @NonNull
  public final TextInputEditText carTypeText;

  @NonNull
  public final LinearLayout checkboxLayout;

  /**
   * Typed as a plain View, so without a cast only View methods such as click listeners are
   * available on it.
   */
  @NonNull
  public final View chooseAgencyButton;

  @NonNull
  public final TextInputLayout chooseAgencyLayout;

  @NonNull
  public final TextInputEditText chooseAgencyText;

  @NonNull
  public final View chooseCarTypeButton;

  /**
   * The guidelines are required by bind like every other field, so removing one from the layout
   * makes bind throw even though it only positions other views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout licenseLayout;

  @NonNull
  public final TextInputEditText licenseText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextView screenSubtitle;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final CheckBox understoodCheckBox;

  /**
   * Only stores the 29 references and checks nothing, so building a binding directly skips the
   * missing-view check that bind performs. The argument order must match the call at the end of
   * bind.
   */
  public ActivityConnectRegisterBinding(@NonNull ScrollView rootView,
      @NonNull ImageView agencyArrow, @NonNull ConstraintLayout agencyListContainer,
      @NonNull RecyclerView agencyListRv, @NonNull ImageView back, @NonNull ImageView carTypeArrow,
      @NonNull ConstraintLayout carTypeContainer, @NonNull TextInputLayout carTypeLayout,
      @NonNull RecyclerView carTypeListRv, @NonNull TextInputEditText carTypeText,
      @NonNull LinearLayout checkboxLayout, @NonNull View chooseAgencyButton,
      @NonNull TextInputLayout chooseAgencyLayout, @NonNull TextInputEditText chooseAgencyText,
      @NonNull View chooseCarTypeButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextInputLayout licenseLayout,
      @NonNull TextInputEditText licenseText, @NonNull ImageView logo,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameText,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneText,
      @NonNull TextView screenSubtitle, @NonNull TextView screenTitle, @NonNull Button sendButton,
      @NonNull TextView termsOfUse, @NonNull CheckBox understoodCheckBox) {
    this.rootView = rootView;
    this.agencyArrow = agencyArrow;
    this.agencyListContainer = agencyListContainer;
    this.agencyListRv = agencyListRv;
    this.back = back;
    this.carTypeArrow = carTypeArrow;
    this.carTypeContainer = carTypeContainer;
    this.carTypeLayout = carTypeLayout;
    this.carTypeListRv = carTypeListRv;
    this.carTypeText = carTypeText;
    this.checkboxLayout = checkboxLayout;
    this.chooseAgencyButton = chooseAgencyButton;
    this.chooseAgencyLayout = chooseAgencyLayout;
    this.chooseAgencyText = chooseAgencyText;
    this.chooseCarTypeButton = chooseCarTypeButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.licenseLayout = licenseLayout;
    this.licenseText = licenseText;
    this.logo = logo;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
    this.sendButton = sendButton;
    this.termsOfUse = termsOfUse;
    this.understoodCheckBox = understoodCheckBox;
  }

  /**
   * Returns the same ScrollView passed as the first constructor argument. The narrowed return type
   * means callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to build
   * layout params against, so the root element's layout_ attributes are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityConnectRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityConnectRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching was requested. This way the parent
    // still supplies layout params for the root, bind receives the layout's own root rather than
    // the parent (which an attaching inflate would return), and the add itself happens just below.
    View root = inflater.inflate(R.layout.activity_connect_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConnectRegisterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the missing view, which
    // the error message below relies on.
    int id;
    // Labeled block: each failed lookup breaks past the return straight to the throw. Reaching the
    // return means all 28 lookups succeeded.
    missingId: {
      id = R.id.agency_arrow;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. The first null stops all later lookups.
      ImageView agencyArrow = ViewBindings.findChildViewById(rootView, id);
      if (agencyArrow == null) {
        break missingId;
      }

      // Example: if agency_arrow is present but agency_list_container is absent, id holds
      // agency_list_container's id at the break, and the exception names that view rather than any
      // later missing one.
      id = R.id.agency_list_container;
      ConstraintLayout agencyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (agencyListContainer == null) {
        break missingId;
      }

      id = R.id.agency_list_rv;
      RecyclerView agencyListRv = ViewBindings.findChildViewById(rootView, id);
      if (agencyListRv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car_type_arrow;
      ImageView carTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (carTypeArrow == null) {
        break missingId;
      }

      id = R.id.car_type_container;
      ConstraintLayout carTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (carTypeContainer == null) {
        break missingId;
      }

      id = R.id.car_type_layout;
      TextInputLayout carTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLayout == null) {
        break missingId;
      }

      id = R.id.car_type_list_rv;
      RecyclerView carTypeListRv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeListRv == null) {
        break missingId;
      }

      id = R.id.car_type_text;
      TextInputEditText carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.choose_agency_button;
      // Kept as a plain View to match the field's type.
      View chooseAgencyButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyButton == null) {
        break missingId;
      }

      id = R.id.choose_agency_layout;
      TextInputLayout chooseAgencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyLayout == null) {
        break missingId;
      }

      id = R.id.choose_agency_text;
      TextInputEditText chooseAgencyText = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyText == null) {
        break missingId;
      }

      id = R.id.choose_car_type_button;
      View chooseCarTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseCarTypeButton == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextInputEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      // The id here is send_btn while the field is sendButton, so searching the layout for the
      // field's name will not find this view.
      id = R.id.send_btn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Same mismatch as above: the id understood_cb fills the field understoodCheckBox.
      id = R.id.understood_cb;
      CheckBox understoodCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (understoodCheckBox == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a root of the wrong type shows
      // up as ClassCastException rather than as the missing-view exception.
      return new ActivityConnectRegisterBinding((ScrollView) rootView, agencyArrow,
          agencyListContainer, agencyListRv, back, carTypeArrow, carTypeContainer, carTypeLayout,
          carTypeListRv, carTypeText, checkboxLayout, chooseAgencyButton, chooseAgencyLayout,
          chooseAgencyText, chooseCarTypeButton, guidelineEnd, guidelineStart, licenseLayout,
          licenseText, logo, nameLayout, nameText, phoneLayout, phoneText, screenSubtitle,
          screenTitle, sendButton, termsOfUse, understoodCheckBox);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report a required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
