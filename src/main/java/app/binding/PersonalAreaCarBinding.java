/*
 * Gives typed access to the layout_personal_area_car card: car image and name, plate number,
 * agency name, battery range, a delete icon, a drivers-list text, two dividers, a guideline and
 * container layouts. inflate always finishes in bind. bind searches thirteen child IDs in a fixed
 * order and constructs the object only when all are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Generated class from layout `R.layout.layout_personal_area_car`. */
public final class PersonalAreaCarBinding implements ViewBinding {
	/**
	 * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
	 */
	@NonNull public final ConstraintLayout rootView;

	@NonNull public final TextView agencyName;

	@NonNull public final TextView batteryRange;

	@NonNull public final ImageView carImage;

	@NonNull public final ConstraintLayout carInfoLayout;

	@NonNull public final TextView carName;

	@NonNull public final LinearLayout carNamePlateLayout;

	@NonNull public final ImageView deleteCar;

	/**
	 * Filled from R.id.divider; dividerOne comes from R.id.divider_1, so the two fields are looked
	 * up under different IDs.
	 */
	@NonNull public final View divider;

	@NonNull public final View dividerOne;

	@NonNull public final Guideline guidelineTop;

	@NonNull public final ConstraintLayout mainCard;

	@NonNull public final TextView plateNumber;

	@NonNull public final TextView showDriversList;

	/**
	 * Only stores the arguments; lookups and null checks happen in bind before this is called.
	 */
	public PersonalAreaCarBinding(@NonNull ConstraintLayout rootView,
								   @NonNull TextView agencyName, @NonNull TextView batteryRange,
								   @NonNull ImageView carImage,
								   @NonNull ConstraintLayout carInfoLayout, @NonNull TextView carName,
								   @NonNull LinearLayout carNamePlateLayout,
								   @NonNull ImageView deleteCar, @NonNull View divider,
								   @NonNull View dividerOne, @NonNull Guideline guidelineTop,
								   @NonNull ConstraintLayout mainCard, @NonNull TextView plateNumber,
								   @NonNull TextView showDriversList) {
		this.rootView = rootView;
		this.agencyName = agencyName;
		this.batteryRange = batteryRange;
		this.carImage = carImage;
		this.carInfoLayout = carInfoLayout;
		this.carName = carName;
		this.carNamePlateLayout = carNamePlateLayout;
		this.deleteCar = deleteCar;
		this.divider = divider;
		this.dividerOne = dividerOne;
		this.guidelineTop = guidelineTop;
		this.mainCard = mainCard;
		this.plateNumber = plateNumber;
		this.showDriversList = showDriversList;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalAreaCarBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent and without attaching; the caller decides where the card goes.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalAreaCarBinding inflate(@NonNull LayoutInflater inflater,
										 @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false; with attachToParent true the view is added by hand, so a
		// null parent would throw NullPointerException.
		View root = inflater.inflate(R.layout.layout_personal_area_car, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PersonalAreaCarBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup first records its ID in id, so a break out of this block leaves id naming
		// the view that was not found.
		missingId: {
			id = R.id.agency_name;
			TextView agencyName = ViewBindings.findChildViewById(rootView, id);
			if (agencyName == null) {
				break missingId;
			}

			id = R.id.battery_range;
			TextView batteryRange = ViewBindings.findChildViewById(rootView, id);
			if (batteryRange == null) {
				break missingId;
			}

			id = R.id.car_image;
			ImageView carImage = ViewBindings.findChildViewById(rootView, id);
			if (carImage == null) {
				break missingId;
			}

			id = R.id.car_info_layout;
			ConstraintLayout carInfoLayout = ViewBindings.findChildViewById(rootView, id);
			if (carInfoLayout == null) {
				break missingId;
			}

			id = R.id.car_name;
			TextView carName = ViewBindings.findChildViewById(rootView, id);
			if (carName == null) {
				break missingId;
			}

			id = R.id.car_name_plate_layout;
			LinearLayout carNamePlateLayout = ViewBindings.findChildViewById(rootView, id);
			if (carNamePlateLayout == null) {
				break missingId;
			}

			id = R.id.delete_car;
			ImageView deleteCar = ViewBindings.findChildViewById(rootView, id);
			if (deleteCar == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// Example: if divider is found but divider_1 is not, this check breaks with id equal
			// to R.id.divider_1, and guideline_top and the later IDs are never searched.
			id = R.id.divider_1;
			View dividerOne = ViewBindings.findChildViewById(rootView, id);
			if (dividerOne == null) {
				break missingId;
			}

			id = R.id.guideline_top;
			Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTop == null) {
				break missingId;
			}

			id = R.id.main_card;
			ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
			if (mainCard == null) {
				break missingId;
			}

			id = R.id.plate_number;
			TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
			if (plateNumber == null) {
				break missingId;
			}

			id = R.id.show_drivers_list;
			TextView showDriversList = ViewBindings.findChildViewById(rootView, id);
			if (showDriversList == null) {
				break missingId;
			}

			// The cast to ConstraintLayout comes only after all thirteen lookups succeed, so a
			// root of another type fails with ClassCastException here.
			return new PersonalAreaCarBinding((ConstraintLayout) rootView, agencyName, batteryRange,
					carImage, carInfoLayout, carName, carNamePlateLayout, deleteCar, divider, dividerOne,
					guidelineTop, mainCard, plateNumber, showDriversList);
		}
		// The numeric ID becomes its package:type/entry resource name so the thrown message shows
		// which view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
