/*
 * Binds the views of the layout_charging_stations_filter_bottom_sheet layout: a ConstraintLayout
 * root with a title, a dismiss icon, an apply button, two guidelines and four lists, each paired
 * with a title text. inflate builds the tree without the inflater attaching it, optionally adds it
 * to parent, then calls bind. bind resolves thirteen child ids in a fixed order and either returns
 * a binding with every field set or throws NullPointerException naming the first id it could not
 * resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/**
 * Field names follow the layout ids in camel case, for example apply_filter becomes applyFilter,
 * and all are final, so a binding is a fixed snapshot of one inflated tree.
 */
public final class ChargingStationsFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final RecyclerView chargingTypesList;

  @NonNull
  public final TextView chargingTypesTitle;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView operatorsList;

  @NonNull
  public final TextView operatorsTitle;

  @NonNull
  public final RecyclerView positionsList;

  @NonNull
  public final TextView positionsTitle;

  @NonNull
  public final RecyclerView socketTypesList;

  @NonNull
  public final TextView socketTypesTitle;

  @NonNull
  public final TextView title;

  /**
   * No checks are made here; only bind guarantees the arguments are non-null views found under
   * rootView.
   */
  public ChargingStationsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFilter, @NonNull RecyclerView chargingTypesList,
      @NonNull TextView chargingTypesTitle, @NonNull ImageView dismiss,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView operatorsList, @NonNull TextView operatorsTitle,
      @NonNull RecyclerView positionsList, @NonNull TextView positionsTitle,
      @NonNull RecyclerView socketTypesList, @NonNull TextView socketTypesTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.chargingTypesList = chargingTypesList;
    this.chargingTypesTitle = chargingTypesTitle;
    this.dismiss = dismiss;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.operatorsList = operatorsList;
    this.operatorsTitle = operatorsTitle;
    this.positionsList = positionsList;
    this.positionsTitle = positionsTitle;
    this.socketTypesList = socketTypesList;
    this.socketTypesTitle = socketTypesTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot produce LayoutParams for the root, so its layout_*
   * attributes are dropped until it is added somewhere.
   */
  @NonNull
  public static ChargingStationsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater for LayoutParams only; attachToRoot is always false, so the
   * returned view is the layout root and adding it is left to the check below.
   */
  @NonNull
  public static ChargingStationsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_charging_stations_filter_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingStationsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below with id still set to the missing view; for
    // example, if dismiss is absent, the three earlier lookups have passed, id equals R.id.dismiss
    // and the later nine ids are never tried.
    missingId: {
      id = R.id.apply_filter;
      Button applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.charging_types_list;
      RecyclerView chargingTypesList = ViewBindings.findChildViewById(rootView, id);
      if (chargingTypesList == null) {
        break missingId;
      }

      id = R.id.charging_types_title;
      TextView chargingTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargingTypesTitle == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // guideline_end and guideline_start are also looked up by AgencyBinding2; each bind searches
      // only under its own rootView, so the shared ids do not clash.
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

      id = R.id.operators_list;
      RecyclerView operatorsList = ViewBindings.findChildViewById(rootView, id);
      if (operatorsList == null) {
        break missingId;
      }

      id = R.id.operators_title;
      TextView operatorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (operatorsTitle == null) {
        break missingId;
      }

      id = R.id.positions_list;
      RecyclerView positionsList = ViewBindings.findChildViewById(rootView, id);
      if (positionsList == null) {
        break missingId;
      }

      id = R.id.positions_title;
      TextView positionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionsTitle == null) {
        break missingId;
      }

      id = R.id.socket_types_list;
      RecyclerView socketTypesList = ViewBindings.findChildViewById(rootView, id);
      if (socketTypesList == null) {
        break missingId;
      }

      id = R.id.socket_types_title;
      TextView socketTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (socketTypesTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ChargingStationsFilterBinding((ConstraintLayout) rootView, applyFilter,
          chargingTypesList, chargingTypesTitle, dismiss, guidelineEnd, guidelineStart,
          operatorsList, operatorsTitle, positionsList, positionsTitle, socketTypesList,
          socketTypesTitle, title);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
