/*
 * Binds the car-page disclaimer layout: a ConstraintLayout root holding an arrow image and three
 * included sublayouts, two of the extra-info kind under different ids and one disclaimer. inflate
 * creates the view and hands it to bind, which finds each child by id, wraps the included ones in
 * their own binding types and throws if any is absent. The resulting fields are final and point
 * into the one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class CarPageDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ItemCarExtraInfoBinding itemCarExtraInfoTmp;

  @NonNull
  public final ItemCarExtraInfoBinding layoutCarExtraInfo;

  @NonNull
  public final DisclaimerBinding layoutDisclaimer;

  public CarPageDisclaimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ItemCarExtraInfoBinding itemCarExtraInfoTmp,
      @NonNull ItemCarExtraInfoBinding layoutCarExtraInfo,
      @NonNull DisclaimerBinding layoutDisclaimer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemCarExtraInfoTmp = itemCarExtraInfoTmp;
    this.layoutCarExtraInfo = layoutCarExtraInfo;
    this.layoutDisclaimer = layoutDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPageDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPageDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; the addView below then
    // attaches the view once when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_car_page_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPageDisclaimerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_car_extra_info_tmp;
      View itemCarExtraInfoTmp = ViewBindings.findChildViewById(rootView, id);
      if (itemCarExtraInfoTmp == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding so its children are reachable as
      // nested fields; this happens before the later ids are checked.
      ItemCarExtraInfoBinding binditemCarExtraInfoTmp = ItemCarExtraInfoBinding.bind(itemCarExtraInfoTmp);

      id = R.id.layout_car_extra_info;
      View layoutCarExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarExtraInfo == null) {
        break missingId;
      }
      // Same binding type as above but found under a different id, so the two extra-info blocks
      // stay distinct objects.
      ItemCarExtraInfoBinding binditemCarExtraInfo = ItemCarExtraInfoBinding.bind(layoutCarExtraInfo);

      id = R.id.layout_disclaimer;
      View layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimer == null) {
        break missingId;
      }
      DisclaimerBinding bindlayoutDisclaimer = DisclaimerBinding.bind(layoutDisclaimer);

      return new CarPageDisclaimerBinding((ConstraintLayout) rootView, arrow, binditemCarExtraInfoTmp, binditemCarExtraInfo,
          bindlayoutDisclaimer);
    }
    // id still holds the last id tried, so the message names the first absent view; a missing
    // arrow, for example, gives a name ending in ':id/arrow'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
