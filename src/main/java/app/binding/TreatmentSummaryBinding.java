/*
 * Wraps the views of activity_treatment_summary as final fields: two buttons, an app bar, a
 * success image, a LinearLayout and an included layout held as IncludedLayoutBinding. The text
 * views are content, date_time, email, name_address, title and treatment_types. Both inflate
 * overloads inflate the layout and pass it to bind, which resolves every id under the root. bind
 * returns a binding only when all ids are present, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

public final class TreatmentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is set from the button at R.id.add_to_calender; the id keeps that spelling while the
   * field is named addToCalendar.
   */
  @NonNull
  public final Button addToCalendar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button backToHome;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageSuccess;

  /**
   * Nested binding for the include with id included, the same binding type
   * TreatmentSchedulingBinding uses for its include.
   */
  @NonNull
  public final IncludedLayoutBinding included;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView treatmentTypes;

  public TreatmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToCalendar, @NonNull AppBarLayout appBarLayout,
      @NonNull Button backToHome, @NonNull TextView content, @NonNull TextView dateTime,
      @NonNull TextView email, @NonNull ImageView imageSuccess,
      @NonNull IncludedLayoutBinding included, @NonNull LinearLayout linearLayout,
      @NonNull TextView nameAddress, @NonNull TextView title, @NonNull TextView treatmentTypes) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.appBarLayout = appBarLayout;
    this.backToHome = backToHome;
    this.content = content;
    this.dateTime = dateTime;
    this.email = email;
    this.imageSuccess = imageSuccess;
    this.included = included;
    this.linearLayout = linearLayout;
    this.nameAddress = nameAddress;
    this.title = title;
    this.treatmentTypes = treatmentTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_treatment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order written, which is alphabetical by id, and stop at the first missing
    // one. Each typed local also requires the found view to be of that class, or a
    // ClassCastException is thrown.
    missingId: {
      id = R.id.add_to_calender;
      Button addToCalender = ViewBindings.findChildViewById(rootView, id);
      if (addToCalender == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_to_home;
      Button backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // If IncludedLayoutBinding.bind finds one of its own views missing, its exception leaves
      // bind before linearLayout and the later ids are looked up.
      IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_address;
      TextView nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.treatment_types;
      TextView treatmentTypes = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTypes == null) {
        break missingId;
      }

      // The local addToCalender fills the addToCalendar position, and the cast requires a
      // ConstraintLayout root.
      return new TreatmentSummaryBinding((ConstraintLayout) rootView, addToCalender, appBarLayout,
          backToHome, content, dateTime, email, imageSuccess, binding_included, linearLayout,
          nameAddress, title, treatmentTypes);
    }
    // getResourceName converts the int id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
