/*
 * Gives typed access to the layout_charging_off_home_disclaimer screen: its app bar, a car card
 * with image, name, number, battery range and arrow, dividers, a guideline, and three included
 * sub-layouts. inflate always finishes in bind. bind makes fourteen lookups in a fixed order. For
 * the battery, toolbar and disclaimer includes, the found view is passed at once to the matching
 * binding class's bind, and that binding object is stored instead of the raw view. The first
 * missing ID ends the lookups and is named in the thrown exception.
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

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

/** Generated class from layout `R.layout.layout_charging_off_home_disclaimer`. */
public final class ChargingOffHomeDisclaimerBinding implements ViewBinding {
	/**
	 * The view given to bind, cast to ConstraintLayout; getRoot returns it.
	 */
	@NonNull public final ConstraintLayout rootView;

	@NonNull public final AppBarLayout appBarLayout;

	@NonNull public final ImageView arrow;

	/**
	 * Holds the HomePageBatteryBinding built from the view at R.id.battery_layout, not that view
	 * itself.
	 */
	@NonNull public final HomePageBatteryBinding batteryLayout;

	@NonNull public final TextView batteryRange;

	@NonNull public final ImageView carImage;

	@NonNull public final TextView carName;

	@NonNull public final LinearLayout carNameLayout;

	@NonNull public final TextView carNumber;

	/**
	 * Filled from R.id.constraintLayout6.
	 */
	@NonNull public final ConstraintLayout contentLayout;

	/**
	 * Filled from R.id.divider_1.
	 */
	@NonNull public final View divider;

	@NonNull public final Guideline guidelineTop;

	/**
	 * The MainToolbarBinding built from the view at R.id.included.
	 */
	@NonNull public final MainToolbarBinding includedLayout;

	/**
	 * The DisclaimerBinding built from the view at R.id.layout_disclaimer.
	 */
	@NonNull public final DisclaimerBinding disclaimerLayout;

	@NonNull public final ConstraintLayout mainCard;

	/**
	 * Stores each argument as given; the three nested bindings must already be built, which bind
	 * does before calling this.
	 */
	public ChargingOffHomeDisclaimerBinding(@NonNull ConstraintLayout rootView,
									 @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow,
									 @NonNull HomePageBatteryBinding batteryLayout,
									 @NonNull TextView batteryRange, @NonNull ImageView carImage,
									 @NonNull TextView carName, @NonNull LinearLayout carNameLayout,
									 @NonNull TextView carNumber,
									 @NonNull ConstraintLayout contentLayout, @NonNull View divider,
									 @NonNull Guideline guidelineTop,
									 @NonNull MainToolbarBinding includedLayout,
									 @NonNull DisclaimerBinding disclaimerLayout,
									 @NonNull ConstraintLayout mainCard) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.arrow = arrow;
		this.batteryLayout = batteryLayout;
		this.batteryRange = batteryRange;
		this.carImage = carImage;
		this.carName = carName;
		this.carNameLayout = carNameLayout;
		this.carNumber = carNumber;
		this.contentLayout = contentLayout;
		this.divider = divider;
		this.guidelineTop = guidelineTop;
		this.includedLayout = includedLayout;
		this.disclaimerLayout = disclaimerLayout;
		this.mainCard = mainCard;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ChargingOffHomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent or attaching; the caller must place the returned root itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ChargingOffHomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup parent, boolean attachToParent) {
		// Never attaches through the inflater; with attachToParent true the view is added by hand,
		// so parent must be non-null.
		View root = inflater.inflate(R.layout.layout_charging_off_home_disclaimer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ChargingOffHomeDisclaimerBinding bind(@NonNull View rootView) {
		int id;
		// id is updated before each lookup, so when a null result breaks out of this block, id
		// identifies exactly the view that was missing.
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

			id = R.id.battery_layout;
			View batteryLayout = ViewBindings.findChildViewById(rootView, id);
			if (batteryLayout == null) {
				break missingId;
			}
			// The nested bind runs right after its view is found, so anything it throws comes out
			// of here before battery_range or any later ID is looked up.
			HomePageBatteryBinding batteryLayoutBinding = HomePageBatteryBinding.bind(batteryLayout);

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

			id = R.id.car_name;
			TextView carName = ViewBindings.findChildViewById(rootView, id);
			if (carName == null) {
				break missingId;
			}

			id = R.id.car_name_layout;
			LinearLayout carNameLayout = ViewBindings.findChildViewById(rootView, id);
			if (carNameLayout == null) {
				break missingId;
			}

			id = R.id.car_number;
			TextView carNumber = ViewBindings.findChildViewById(rootView, id);
			if (carNumber == null) {
				break missingId;
			}

			id = R.id.constraintLayout6;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.divider_1;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// Example: if guideline_top is missing, the battery binding has already been built but
			// is dropped, id is R.id.guideline_top, and the toolbar and disclaimer bindings are
			// never created.
			id = R.id.guideline_top;
			Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTop == null) {
				break missingId;
			}

			id = R.id.included;
			View includedLayout = ViewBindings.findChildViewById(rootView, id);
			if (includedLayout == null) {
				break missingId;
			}
			// Same pattern for the toolbar include: find the view at R.id.included, then wrap it
			// in its own binding.
			MainToolbarBinding includedLayoutBinding = MainToolbarBinding.bind(includedLayout);

			id = R.id.layout_disclaimer;
			View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
			if (disclaimerLayout == null) {
				break missingId;
			}
			// Same pattern for the disclaimer include at R.id.layout_disclaimer.
			DisclaimerBinding disclaimerLayoutBinding = DisclaimerBinding.bind(disclaimerLayout);

			id = R.id.main_card;
			ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
			if (mainCard == null) {
				break missingId;
			}

			// The root is cast only after every lookup succeeds; a root of another type throws
			// ClassCastException here, not the missing-ID error.
			return new ChargingOffHomeDisclaimerBinding((ConstraintLayout) rootView, appBarLayout, arrow,
					batteryLayoutBinding, batteryRange, carImage, carName, carNameLayout, carNumber,
					contentLayout, divider, guidelineTop, includedLayoutBinding, disclaimerLayoutBinding,
					mainCard);
		}
		// Turns the numeric ID into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
