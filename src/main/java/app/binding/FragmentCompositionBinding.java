/*
 * Gives typed access to the views of the composition fragment layout, whose root is a ScrollView.
 * inflate builds the view tree, optionally adds it to a parent, and passes it to bind. bind looks
 * up twenty-one required children by id in a fixed order. It either returns a binding holding them
 * all or throws, naming the first one it could not find. The fields are final, so each binding
 * keeps the views it was built with.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.mobile.app.ui.components.ProgressBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCompositionBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind, returned by getRoot so a caller can use it as the screen's
   * view.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout appointmentLayout;

  @NonNull
  public final TextView batteryRange;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView carDistance;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final RecyclerView carInfoList;

  @NonNull
  public final TextView carName;

  @NonNull
  public final LinearLayout carNameLayout;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView dateTime;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  /**
   * Guidelines are ConstraintLayout positioning helpers; they are bound like the other children,
   * so a layout without them also fails in bind.
   */
  @NonNull
  public final Guideline guidelineMainTop;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Button serviceOrderBtn;

  @NonNull
  public final TextView staticText;

  @NonNull
  public final Button vehicleLocationBtn;

  /**
   * The constructor checks nothing and stores each argument as given; bind is the path that
   * ensures every argument was found in one inflated tree.
   */
  public FragmentCompositionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout appointmentLayout, @NonNull TextView batteryRange,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView carDistance,
      @NonNull ImageView carImage, @NonNull RecyclerView carInfoList, @NonNull TextView carName,
      @NonNull LinearLayout carNameLayout, @NonNull TextView carNumber,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView dateTime,
      @NonNull View divider, @NonNull Guideline guidelineMainTop, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout mainCard, @NonNull ImageView notificationIcon,
      @NonNull ProgressBarView progressBar, @NonNull TextView screenTitle,
      @NonNull Button serviceOrderBtn, @NonNull TextView staticText,
      @NonNull Button vehicleLocationBtn) {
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
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent only supplies layout
    // parameters, and the explicit addView below attaches.
    View root = inflater.inflate(R.layout.fragment_composition, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompositionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Children are checked in the order below and the first absent one ends the block, so with
    // car_name and date_time both missing only car_name is reported.
    missingId: {
      id = R.id.appointment_layout;
      // Each cast assumes the view under the id has the declared type; a view of a different class
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout appointmentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.battery_range;
      TextView batteryRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryRange == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.car_distance;
      TextView carDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carDistance == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_info_list;
      RecyclerView carInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carInfoList == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_name_layout;
      LinearLayout carNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carNameLayout == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, matching the View-typed field, but the view must still be present.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_main_top;
      // Guideline lookups follow the same check, so if guideline_top alone is absent the message
      // names guideline_top.
      Guideline guidelineMainTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineMainTop == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.main_card;
      ConstraintLayout mainCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The cast requires the view under progress_bar to be a ProgressBarView or a subclass of it.
      ProgressBarView progressBar = (ProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.service_order_btn;
      Button serviceOrderBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (serviceOrderBtn == null) {
        break missingId;
      }

      id = R.id.static_text;
      TextView staticText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.vehicle_location_btn;
      Button vehicleLocationBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (vehicleLocationBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast means a root that is not
      // a ScrollView throws ClassCastException even though every child was found.
      return new FragmentCompositionBinding((ScrollView) rootView, appointmentLayout, batteryRange,
          buttonsLayout, carDistance, carImage, carInfoList, carName, carNameLayout, carNumber,
          constraintLayout5, dateTime, divider, guidelineMainTop, guidelineTop, mainCard,
          notificationIcon, progressBar, screenTitle, serviceOrderBtn, staticText,
          vehicleLocationBtn);
    }
    // Converts the numeric id to its resource name, of the form package:id/car_name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
