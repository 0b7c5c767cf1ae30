/*
 * Exposes the views of layout_km_range_disclaimer through final fields: several text views, an
 * arrow, a disclaimer icon, a Lottie animation view, a tab layout and an app bar. Two included
 * layouts are held as CarToolbarBinding and DisclaimerBinding. inflate builds the view tree and
 * calls bind, which looks up each id under the root in a fixed order and builds the nested
 * bindings for the includes as it reaches them. Any id not found ends bind with a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import il.co.geely.app.R;

public final class KmRangeDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView chargingPercentage;

  @NonNull
  public final ImageView disclaimerIcon;

  /**
   * Holds the nested binding for the view with id included rather than the view itself, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final CarToolbarBinding included;

  @NonNull
  public final TextView kmText;

  /**
   * Same nesting as included: the view at layout_disclaimer is reached only through its
   * DisclaimerBinding.
   */
  @NonNull
  public final DisclaimerBinding layoutDisclaimer;

  @NonNull
  public final LottieAnimationView lottieBattery;

  @NonNull
  public final TextView rangeLeft;

  @NonNull
  public final TextView remainingRateText;

  @NonNull
  public final TabLayout tabLayout;

  public KmRangeDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow,
      @NonNull TextView chargingPercentage, @NonNull ImageView disclaimerIcon,
      @NonNull CarToolbarBinding included, @NonNull TextView kmText,
      @NonNull DisclaimerBinding layoutDisclaimer, @NonNull LottieAnimationView lottieBattery,
      @NonNull TextView rangeLeft, @NonNull TextView remainingRateText,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.chargingPercentage = chargingPercentage;
    this.disclaimerIcon = disclaimerIcon;
    this.included = included;
    this.kmText = kmText;
    this.layoutDisclaimer = layoutDisclaimer;
    this.lottieBattery = lottieBattery;
    this.rangeLeft = rangeLeft;
    this.remainingRateText = remainingRateText;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmRangeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmRangeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added explicitly, so the layout params
    // still come from parent, but attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_km_range_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmRangeDisclaimerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in the order written, which here is alphabetical by id. The first missing id
    // is the one reported, and views later in the list are not looked up at all.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.charging_percentage;
      TextView chargingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (chargingPercentage == null) {
        break missingId;
      }

      id = R.id.disclaimer_icon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.included;
      // This is found as a plain View because only the CarToolbarBinding built from it is kept. A
      // failure inside CarToolbarBinding.bind propagates its own exception before km_text and the
      // later ids are checked.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      CarToolbarBinding binding_included = CarToolbarBinding.bind(included);

      id = R.id.km_text;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.layout_disclaimer;
      View layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimer == null) {
        break missingId;
      }
      // DisclaimerBinding.bind runs as soon as its view is found, so its inner checks happen
      // between the layout_disclaimer and lottie_battery lookups.
      DisclaimerBinding binding_layoutDisclaimer = DisclaimerBinding.bind(layoutDisclaimer);

      id = R.id.lottie_battery;
      LottieAnimationView lottieBattery = ViewBindings.findChildViewById(rootView, id);
      if (lottieBattery == null) {
        break missingId;
      }

      id = R.id.range_left;
      TextView rangeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rangeLeft == null) {
        break missingId;
      }

      id = R.id.remaining_rate_text;
      TextView remainingRateText = ViewBindings.findChildViewById(rootView, id);
      if (remainingRateText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type gives
      // ClassCastException instead of the missing-view error.
      return new KmRangeDisclaimerBinding((ConstraintLayout) rootView, appBarLayout, arrow,
          chargingPercentage, disclaimerIcon, binding_included, kmText, binding_layoutDisclaimer,
          lottieBattery, rangeLeft, remainingRateText, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
