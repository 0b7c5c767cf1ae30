/*
 * Holds typed references to the views of the fragment_agency layout: a ScrollView root with texts,
 * icons, buttons, a map, a progress indicator and a list. Callers either pass a LayoutInflater to
 * inflate, which builds the tree and hands its root to bind, or pass an already built tree
 * straight to bind. bind looks up each required child by id in a fixed order. It then either
 * builds the binding from all of them or throws NullPointerException naming the first id it could
 * not find, so a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melneren.mobile.app.ui.components.ProgressBarView;

import il.co.geely.app.R;

/**
 * Immutable holder: every field is public, final and set once by the constructor, so callers read
 * views directly and a binding stays tied to the one tree it was built from.
 */
public final class AgencyBinding2 implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView agencyEmail;

  @NonNull
  public final TextView agencyMail;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final ImageView agencyNavigate;

  @NonNull
  public final ImageView agencyPhone;

  @NonNull
  public final TextView agencyServicesTitle;

  @NonNull
  public final ImageView agencyWhatsapp;

  @NonNull
  public final TextView badgeDistance;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView badgeLocation;

  @NonNull
  public final Button changeCenter;

  @NonNull
  public final ImageView circleDivider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final Button scheduleService;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView workHours;

  /**
   * Stores the views as given without checking them; only bind guarantees that each argument is
   * non-null and found under rootView, so a direct caller takes on that duty.
   */
  public AgencyBinding2(@NonNull ScrollView rootView, @NonNull TextView agencyEmail,
      @NonNull TextView agencyMail, @NonNull TextView agencyName,
      @NonNull ImageView agencyNavigate, @NonNull ImageView agencyPhone,
      @NonNull TextView agencyServicesTitle, @NonNull ImageView agencyWhatsapp,
      @NonNull TextView badgeDistance, @NonNull LinearLayout badgeLayout,
      @NonNull TextView badgeLocation, @NonNull Button changeCenter,
      @NonNull ImageView circleDivider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout linearLayout3,
      @NonNull MapView mapView, @NonNull ProgressBarView progressBar,
      @NonNull Button scheduleService, @NonNull RecyclerView servicesList, @NonNull View view,
      @NonNull View view2, @NonNull TextView workHours) {
    this.rootView = rootView;
    this.agencyEmail = agencyEmail;
    this.agencyMail = agencyMail;
    this.agencyName = agencyName;
    this.agencyNavigate = agencyNavigate;
    this.agencyPhone = agencyPhone;
    this.agencyServicesTitle = agencyServicesTitle;
    this.agencyWhatsapp = agencyWhatsapp;
    this.badgeDistance = badgeDistance;
    this.badgeLayout = badgeLayout;
    this.badgeLocation = badgeLocation;
    this.changeCenter = changeCenter;
    this.circleDivider = circleDivider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linearLayout3 = linearLayout3;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.scheduleService = scheduleService;
    this.servicesList = servicesList;
    this.view = view;
    this.view2 = view2;
    this.workHours = workHours;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build LayoutParams from, so the root's layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static AgencyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can create fitting LayoutParams, always with
   * attachToRoot false, which makes the inflater return the layout root rather than the parent;
   * attaching is then done by hand.
   */
  @NonNull
  public static AgencyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agency, parent, false);
    // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // joined parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first missing one; for example, if
   * agency_email and agency_mail are found but agency_name is not, id still holds R.id.agency_name
   * when the block is left and the message names that view.
   */
  @NonNull
  public static AgencyBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing view can be named in the exception.
    int id;
    // The labeled block lets each failed check jump to the shared error path below; the return is
    // the only way out without break.
    missingId: {
      id = R.id.agency_email;
      TextView agencyEmail = ViewBindings.findChildViewById(rootView, id);
      if (agencyEmail == null) {
        break missingId;
      }

      id = R.id.agency_mail;
      TextView agencyMail = ViewBindings.findChildViewById(rootView, id);
      if (agencyMail == null) {
        break missingId;
      }

      id = R.id.agency_name;
      TextView agencyName = ViewBindings.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.agency_navigate;
      ImageView agencyNavigate = ViewBindings.findChildViewById(rootView, id);
      if (agencyNavigate == null) {
        break missingId;
      }

      id = R.id.agency_phone;
      ImageView agencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (agencyPhone == null) {
        break missingId;
      }

      id = R.id.agency_services_title;
      TextView agencyServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (agencyServicesTitle == null) {
        break missingId;
      }

      id = R.id.agency_whatsapp;
      ImageView agencyWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (agencyWhatsapp == null) {
        break missingId;
      }

      id = R.id.badge_distance;
      TextView badgeDistance = ViewBindings.findChildViewById(rootView, id);
      if (badgeDistance == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_location;
      TextView badgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (badgeLocation == null) {
        break missingId;
      }

      id = R.id.change_center;
      Button changeCenter = ViewBindings.findChildViewById(rootView, id);
      if (changeCenter == null) {
        break missingId;
      }

      id = R.id.circle_divider;
      ImageView circleDivider = ViewBindings.findChildViewById(rootView, id);
      if (circleDivider == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.schedule_service;
      Button scheduleService = ViewBindings.findChildViewById(rootView, id);
      if (scheduleService == null) {
        break missingId;
      }

      id = R.id.services_list;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.work_hours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type ends in
      // ClassCastException here, after every lookup has passed.
      return new AgencyBinding2((ScrollView) rootView, agencyEmail, agencyMail, agencyName,
          agencyNavigate, agencyPhone, agencyServicesTitle, agencyWhatsapp, badgeDistance,
          badgeLayout, badgeLocation, changeCenter, circleDivider, guidelineEnd, guidelineStart,
          linearLayout3, mapView, progressBar, scheduleService, servicesList, view, view2,
          workHours);
    }
    // Reached only through a break, so id is the first missing one; getResourceName gives its full
    // name in package:type/entry form to end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
