package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.mobile.app.ui.components.ProgressBarView;

import e.o0_2;
import e.q0_2;
import il.co.geely.app.R;
import y3.c_2;
import y3.d_2;

/**
 * Holds the views of the fragment_composition layout, all required; bind() returns either a fully
 * populated instance or throws, never one with a null field.
 */
public final class FragmentCompositionBinding implements c_2 {
  @o0_2
  public final ScrollView rootView;

  @o0_2
  public final ConstraintLayout appointmentLayout;

  @o0_2
  public final TextView batteryRange;

  @o0_2
  public final LinearLayout buttonsLayout;

  @o0_2
  public final TextView carDistance;

  @o0_2
  public final ImageView carImage;

  @o0_2
  public final RecyclerView carInfoList;

  @o0_2
  public final TextView carName;

  @o0_2
  public final LinearLayout carNameLayout;

  @o0_2
  public final TextView carNumber;

  @o0_2
  public final ConstraintLayout constraintLayout5;

  @o0_2
  public final TextView dateTime;

  @o0_2
  public final View divider;

  @o0_2
  public final Guideline guidelineMainTop;

  @o0_2
  public final Guideline guidelineTop;

  @o0_2
  public final ConstraintLayout mainCard;

  @o0_2
  public final ImageView notificationIcon;

  @o0_2
  public final ProgressBarView progressBar;

  @o0_2
  public final TextView screenTitle;

  @o0_2
  public final Button serviceOrderBtn;

  @o0_2
  public final TextView staticText;

  @o0_2
  public final Button vehicleLocationBtn;

  /**
   * Takes the views as given and checks none of them; bind() is the path that guarantees each one
   * is non-null.
   */
  public FragmentCompositionBinding(@o0_2 ScrollView rootView,
      @o0_2 ConstraintLayout appointmentLayout, @o0_2 TextView batteryRange,
      @o0_2 LinearLayout buttonsLayout, @o0_2 TextView carDistance,
      @o0_2 ImageView carImage, @o0_2 RecyclerView carInfoList, @o0_2 TextView carName,
      @o0_2 LinearLayout carNameLayout, @o0_2 TextView carNumber,
      @o0_2 ConstraintLayout constraintLayout5, @o0_2 TextView dateTime,
      @o0_2 View divider, @o0_2 Guideline guidelineMainTop, @o0_2 Guideline guidelineTop,
      @o0_2 ConstraintLayout mainCard, @o0_2 ImageView notificationIcon,
      @o0_2 ProgressBarView progressBar, @o0_2 TextView screenTitle,
      @o0_2 Button serviceOrderBtn, @o0_2 TextView staticText,
      @o0_2 Button vehicleLocationBtn) {
    this.rootView = rootView;
    this.appointmentLayout = appointmentLayout;
    this.batteryRange = batteryRange;
    this.buttonsLayout = buttonsLayout;
    this.carDistance = carDistance;
    this.carImage = carImage;
    this.carInfoList = carInfoList;
    this.carName = carName;
    this.carNameLayout = carNameLayout;
    this.carNumber = carNumber;
    this.constraintLayout5 = constraintLayout5;
    this.dateTime = dateTime;
    this.divider = divider;
    this.guidelineMainTop = guidelineMainTop;
    this.guidelineTop = guidelineTop;
    this.mainCard = mainCard;
    this.notificationIcon = notificationIcon;
    this.progressBar = progressBar;
    this.screenTitle = screenTitle;
    this.serviceOrderBtn = serviceOrderBtn;
    this.staticText = staticText;
    this.vehicleLocationBtn = vehicleLocationBtn;
  }

  @Override
  @o0_2
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent, so the root gets no parent-derived layout params and is
   * attached nowhere.
   */
  @o0_2
  public static FragmentCompositionBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentCompositionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater would otherwise return the parent
    // instead of the new root that bind() needs; passing parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.fragment_composition, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and reports only the first one absent; the root must also be a
   * ScrollView or the final cast throws ClassCastException.
   */
  @o0_2
  public static FragmentCompositionBinding bind(@o0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup so a break carries the id of the view that failed;
      // reordering these steps changes which id an error names when several are missing.
      id = R.id.appointment_layout;
      ConstraintLayout appointmentLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.battery_range;
      TextView batteryRange = (TextView) d_2.a(rootView, id);
      if (batteryRange == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = (LinearLayout) d_2.a(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.car_distance;
      TextView carDistance = (TextView) d_2.a(rootView, id);
      if (carDistance == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = (ImageView) d_2.a(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_info_list;
      RecyclerView carInfoList = (RecyclerView) d_2.a(rootView, id);
      if (carInfoList == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = (TextView) d_2.a(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_name_layout;
      LinearLayout carNameLayout = (LinearLayout) d_2.a(rootView, id);
      if (carNameLayout == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = (TextView) d_2.a(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) d_2.a(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = (TextView) d_2.a(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // divider is kept as a plain View with no cast, so any view type carrying this id is
      // accepted.
      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_main_top;
      Guideline guidelineMainTop = (Guideline) d_2.a(rootView, id);
      if (guidelineMainTop == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) d_2.a(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.main_card;
      ConstraintLayout mainCard = (ConstraintLayout) d_2.a(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) d_2.a(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBarView progressBar = (ProgressBarView) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = (TextView) d_2.a(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.service_order_btn;
      Button serviceOrderBtn = (Button) d_2.a(rootView, id);
      if (serviceOrderBtn == null) {
        break missingId;
      }

      id = R.id.static_text;
      TextView staticText = (TextView) d_2.a(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.vehicle_location_btn;
      Button vehicleLocationBtn = (Button) d_2.a(rootView, id);
      if (vehicleLocationBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null; the ScrollView cast of
      // rootView is not checked before this point.
      return new FragmentCompositionBinding((ScrollView) rootView, appointmentLayout, batteryRange,
          buttonsLayout, carDistance, carImage, carInfoList, carName, carNameLayout, carNumber,
          constraintLayout5, dateTime, divider, guidelineMainTop, guidelineTop, mainCard,
          notificationIcon, progressBar, screenTitle, serviceOrderBtn, staticText,
          vehicleLocationBtn);
    }
    // Turns the numeric id into its full resource name, e.g. "package:id/battery_range", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch; a layout that lacks one of
    // these ids fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
