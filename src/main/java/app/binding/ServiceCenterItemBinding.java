/*
 * Binds one service center list item: a CardView root holding name, location and distance texts.
 * bind finds the three texts by id and stores the root twice, as rootView and as card, so both
 * fields point at the same card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceCenterItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Alias of rootView, not a separate child; bind passes the same cast root for both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView agencyLocation;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView distance;

  /**
   * card comes last in the parameter list, unlike the field order, so callers must match this
   * order.
   */
  public ServiceCenterItemBinding(@NonNull CardView rootView, @NonNull TextView agencyLocation,
      @NonNull TextView agencyName, @NonNull TextView distance, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
    this.agencyLocation = agencyLocation;
    this.agencyName = agencyName;
    this.distance = distance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCenterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Searches run agency_location, then agency_name, then distance. The first absent one is the
    // id reported below.
    missingId: {
      id = R.id.agency_location;
      TextView agencyLocation = ViewBindings.findChildViewById(rootView, id);
      if (agencyLocation == null) {
        break missingId;
      }

      id = R.id.agency_name;
      TextView agencyName = ViewBindings.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // The cast happens after all children are found, so a missing text is reported before any
      // type mismatch on the root.
      CardView card = (CardView) rootView;

      return new ServiceCenterItemBinding(card, agencyLocation, agencyName, distance, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
