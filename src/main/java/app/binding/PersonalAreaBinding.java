/*
 * Binds the personal-area screen layout, rooted in a ConstraintLayout, to its menu texts, app bar,
 * progress bar, view flipper and two included sub-layouts. The sub-layouts are exposed as their
 * own binding objects rather than as plain views. inflate creates the layout and passes the root
 * to bind. bind looks up sixteen IDs in order and, for the two includes, delegates to the nested
 * binding's bind, so one call resolves the whole tree. A missing child stops binding with an
 * exception that names it.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accessibilityStatement;

  @NonNull
  public final TextView addDriver;

  @NonNull
  public final TextView addVehicle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final TextView geelyConnect;

  /**
   * A nested binding for the included layout, not a view; its child views are reached through this
   * object.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final TextView insuranceRenewal;

  /**
   * Also a nested binding, built in bind from the view found under R.id.layout_personal_area_car.
   */
  @NonNull
  public final PersonalAreaCarBinding layoutPersonalAreaCar;

  @NonNull
  public final LinearLayout menuSection;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ViewFlipper viewFlipper;

  public PersonalAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessibilityStatement, @NonNull TextView addDriver,
      @NonNull TextView addVehicle, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView contactUs, @NonNull TextView geelyConnect,
      @NonNull IncludedLayoutBinding included, @NonNull TextView insuranceRenewal,
      @NonNull PersonalAreaCarBinding layoutPersonalAreaCar,
      @NonNull LinearLayout menuSection, @NonNull TextView privacyPolicy,
      @NonNull ProgressBarView progressBar, @NonNull TextView signOut,
      @NonNull TextView termsOfUse, @NonNull TextView versionText,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.accessibilityStatement = accessibilityStatement;
    this.addDriver = addDriver;
    this.addVehicle = addVehicle;
    this.appBarLayout = appBarLayout;
    this.contactUs = contactUs;
    this.geelyConnect = geelyConnect;
    this.included = included;
    this.insuranceRenewal = insuranceRenewal;
    this.layoutPersonalAreaCar = layoutPersonalAreaCar;
    this.menuSection = menuSection;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.signOut = signOut;
    this.termsOfUse = termsOfUse;
    this.versionText = versionText;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.activity_personal_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so after a break id is the first missing one in this
    // order; with accessibility_statement absent, that ID is reported even if others are missing
    // too.
    missingId: {
      id = R.id.accessibility_statement;
      TextView accessibilityStatement = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityStatement == null) {
        break missingId;
      }

      id = R.id.add_driver;
      TextView addDriver = ViewBindings.findChildViewById(rootView, id);
      if (addDriver == null) {
        break missingId;
      }

      id = R.id.add_vehicle;
      TextView addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.geely_connect;
      TextView geelyConnect = ViewBindings.findChildViewById(rootView, id);
      if (geelyConnect == null) {
        break missingId;
      }

      // The include is first found as a plain View so that its own presence is checked here with
      // its ID.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind resolves the include's children; if one of those is missing, the exception
      // comes from that bind and names that inner ID, not R.id.included.
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.insurance_renewal;
      TextView insuranceRenewal = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRenewal == null) {
        break missingId;
      }

      id = R.id.layout_personal_area_car;
      // Same two-step pattern as the first include: check the container view here, then let
      // PersonalAreaCarBinding.bind resolve its children.
      View layoutPersonalAreaCar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalAreaCar == null) {
        break missingId;
      }
      PersonalAreaCarBinding binding_layoutPersonalAreaCar = PersonalAreaCarBinding.bind(layoutPersonalAreaCar);

      id = R.id.menu_section;
      LinearLayout menuSection = ViewBindings.findChildViewById(rootView, id);
      if (menuSection == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup returns the ProgressBarView type; a view of another type under this ID would
      // fail with ClassCastException.
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Each nested binding object is passed in place of its container view; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PersonalAreaBinding((ConstraintLayout) rootView, accessibilityStatement,
          addDriver, addVehicle, appBarLayout, contactUs, geelyConnect, binding_included,
          insuranceRenewal, binding_layoutPersonalAreaCar, menuSection, privacyPolicy, progressBar,
          signOut, termsOfUse, versionText, viewFlipper);
    }
    // Only reached after a break, never after a failure inside a nested bind, which throws its own
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
