/*
 * Wraps one inflated charging connector item, whose root is a card, and exposes its child views as
 * final fields so callers skip repeated id lookups. Both inflate methods end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind resolves every required view in a fixed
 * order and fails with the resource name of the first one that is absent, so a returned instance
 * has every field set. The binding keeps no state beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import il.co.geely.app.R;

public final class ChargingStationConnectorItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View availabilityLine;

  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final TextView chargingPower;

  @NonNull
  public final TextView chargingPowerTitle;

  @NonNull
  public final TextView chargingSocket;

  @NonNull
  public final TextView chargingSocketTitle;

  @NonNull
  public final TextView chargingType;

  @NonNull
  public final TextView chargingTypeTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the same object as rootView, because bind fills both from the one root cast to CardView.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final MaterialCardView typeLayout;

  @NonNull
  public final ImageView typeLogo;

  /**
   * Stores the references without checking them; bind is the path that ensures none of them is
   * null.
   */
  public ChargingStationConnectorItemBinding(@NonNull CardView rootView,
      @NonNull View availabilityLine, @NonNull TextView availabilityText,
      @NonNull TextView chargingPower, @NonNull TextView chargingPowerTitle,
      @NonNull TextView chargingSocket, @NonNull TextView chargingSocketTitle,
      @NonNull TextView chargingType, @NonNull TextView chargingTypeTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull CardView rootCard, @NonNull MaterialCardView typeLayout,
      @NonNull ImageView typeLogo) {
    this.rootView = rootView;
    this.availabilityLine = availabilityLine;
    this.availabilityText = availabilityText;
    this.chargingPower = chargingPower;
    this.chargingPowerTitle = chargingPowerTitle;
    this.chargingSocket = chargingSocket;
    this.chargingSocketTitle = chargingSocketTitle;
    this.chargingType = chargingType;
    this.chargingTypeTitle = chargingTypeTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rootCard = rootCard;
    this.typeLayout = typeLayout;
    this.typeLogo = typeLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationConnectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingStationConnectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // what bind needs. The parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.item_charging_station_connector_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingStationConnectorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result leaves the break holding the missing
    // id. For example, if charging_power is absent, the block exits with id equal to
    // R.id.charging_power after the two earlier views were found. Lookups stop at the first gap,
    // so only one missing view is ever reported.
    missingId: {
      id = R.id.availability_line;
      View availabilityLine = ViewBindings.findChildViewById(rootView, id);
      if (availabilityLine == null) {
        break missingId;
      }

      id = R.id.availability_text;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.charging_power;
      TextView chargingPower = ViewBindings.findChildViewById(rootView, id);
      if (chargingPower == null) {
        break missingId;
      }

      id = R.id.charging_power_title;
      TextView chargingPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargingPowerTitle == null) {
        break missingId;
      }

      id = R.id.charging_socket;
      TextView chargingSocket = ViewBindings.findChildViewById(rootView, id);
      if (chargingSocket == null) {
        break missingId;
      }

      id = R.id.charging_socket_title;
      TextView chargingSocketTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargingSocketTitle == null) {
        break missingId;
      }

      id = R.id.charging_type;
      TextView chargingType = ViewBindings.findChildViewById(rootView, id);
      if (chargingType == null) {
        break missingId;
      }

      id = R.id.charging_type_title;
      TextView chargingTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargingTypeTitle == null) {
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

      // The missing-view checks do not guard this cast. A root that is not a CardView throws
      // ClassCastException here, after the ten earlier lookups have passed.
      CardView rootCard = (CardView) rootView;

      id = R.id.type_layout;
      MaterialCardView typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_logo;
      ImageView typeLogo = ViewBindings.findChildViewById(rootView, id);
      if (typeLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // rootCard.
      return new ChargingStationConnectorItemBinding((CardView) rootView, availabilityLine,
          availabilityText, chargingPower, chargingPowerTitle, chargingSocket, chargingSocketTitle,
          chargingType, chargingTypeTitle, guidelineEnd, guidelineStart, rootCard, typeLayout,
          typeLogo);
    }
    // getResourceName turns the numeric id into a full name such as package:id/type_logo, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
