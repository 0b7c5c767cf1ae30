/*
 * Binds one diary entry card: a MaterialCardView root holding two guidelines and four text views
 * for the from and to hours and locations. inflate creates the card and passes it to bind, which
 * looks up the six children in a fixed order and throws naming the first one not found. The root
 * card is exposed twice, as rootView and as rootCard, and both fields name the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import il.co.geely.app.R;

public final class DiaryItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView hoursFrom;

  @NonNull
  public final TextView hoursTo;

  @NonNull
  public final TextView locationFrom;

  @NonNull
  public final TextView locationTo;

  @NonNull
  public final MaterialCardView rootCard;

  public DiaryItemBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView hoursFrom, @NonNull TextView hoursTo,
      @NonNull TextView locationFrom, @NonNull TextView locationTo,
      @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hoursFrom = hoursFrom;
    this.hoursTo = hoursTo;
    this.locationFrom = locationFrom;
    this.locationTo = locationTo;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout parameters here; the card joins parent through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names the earliest in
      // the list, for example guideline_end before hours_to.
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

      id = R.id.hours_from;
      TextView hoursFrom = ViewBindings.findChildViewById(rootView, id);
      if (hoursFrom == null) {
        break missingId;
      }

      id = R.id.hours_to;
      TextView hoursTo = ViewBindings.findChildViewById(rootView, id);
      if (hoursTo == null) {
        break missingId;
      }

      id = R.id.location_from;
      TextView locationFrom = ViewBindings.findChildViewById(rootView, id);
      if (locationFrom == null) {
        break missingId;
      }

      id = R.id.location_to;
      TextView locationTo = ViewBindings.findChildViewById(rootView, id);
      if (locationTo == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so it is cast rather than searched for; a root
      // of another type throws ClassCastException.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      return new DiaryItemBinding((MaterialCardView) rootView, guidelineEnd, guidelineStart,
          hoursFrom, hoursTo, locationFrom, locationTo, rootCard);
    }
    // This line is reached only through a break, so id is always a lookup that returned null; its
    // resource name, in package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
