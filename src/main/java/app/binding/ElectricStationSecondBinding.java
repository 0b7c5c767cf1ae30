/*
 * Wraps the station detail layout in typed view references. inflate creates the layout and hands
 * its root to bind, which looks up five required child views by id and fails at once if any is
 * absent. The resulting object holds the root ConstraintLayout and those children as final fields,
 * so callers reach the views without repeated lookups. Only bind checks the lookups, so creating
 * the object through bind is what ensures every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElectricStationSecondBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the supplied view to ConstraintLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView is24hText;

  @NonNull
  public final TextView stationNameMoreInfo;

  public ElectricStationSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView is24hText,
      @NonNull TextView stationNameMoreInfo) {
    this.rootView = rootView;
    this.close = close;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.is24hText = is24hText;
    this.stationNameMoreInfo = stationNameMoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricStationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricStationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_electric_station_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricStationSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is set before each one, so after a break it names the
    // first missing view. For example, if close is found but guideline_end is not, the exception
    // names guideline_end.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.is_24h_text;
      TextView is24hText = ViewBindings.findChildViewById(rootView, id);
      if (is24hText == null) {
        break missingId;
      }

      id = R.id.station_name_more_info;
      TextView stationNameMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (stationNameMoreInfo == null) {
        break missingId;
      }

      return new ElectricStationSecondBinding((ConstraintLayout) rootView, close, guidelineEnd,
          guidelineStart, is24hText, stationNameMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
