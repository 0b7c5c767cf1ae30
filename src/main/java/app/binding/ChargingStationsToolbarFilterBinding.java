/*
 * Wraps the charging-stations toolbar filter item, a layout whose root is a single TextView
 * exposed as both rootView and filterText. inflate builds the view and always routes it through
 * bind, the one place that checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import il.co.geely.app.R;

public final class ChargingStationsToolbarFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView filterText;

  public ChargingStationsToolbarFilterBinding(@NonNull TextView rootView,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingStationsToolbarFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingStationsToolbarFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is left to the check below,
    // which throws NullPointerException if asked to attach to a null parent.
    View root = inflater
        .inflate(R.layout.item_charging_stations_toolbar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingStationsToolbarFilterBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView filterText = (TextView) rootView;

    return new ChargingStationsToolbarFilterBinding((TextView) rootView, filterText);
  }
}
