/*
 * Wraps the calendar_day_legend layout, a LinearLayout root holding seven legend text views.
 * inflate always ends in bind. bind casts the root first, then finds legendText1 to legendText7 in
 * that order, and throws naming the first one that is missing. The root field and legendLayout
 * refer to the same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Generated class from layout `R.layout.calendar_day_legend`. */
public final class CalendarDayLegendBinding implements ViewBinding {
	/**
	 * Same object as legendLayout, because bind passes the cast root view for both arguments.
	 */
	@NonNull public final LinearLayout root;

	@NonNull public final LinearLayout legendLayout;

	/**
	 * legendFirst to legendSeventh are bound in order from R.id.legendText1 to R.id.legendText7.
	 */
	@NonNull public final TextView legendFirst;

	@NonNull public final TextView legendSecond;

	@NonNull public final TextView legendThird;

	@NonNull public final TextView legendFourth;

	@NonNull public final TextView legendFifth;

	@NonNull public final TextView legendSixth;

	@NonNull public final TextView legendSeventh;

	public CalendarDayLegendBinding(@NonNull LinearLayout root,
									 @NonNull LinearLayout legendLayout, @NonNull TextView legendFirst,
									 @NonNull TextView legendSecond, @NonNull TextView legendThird,
									 @NonNull TextView legendFourth, @NonNull TextView legendFifth,
									 @NonNull TextView legendSixth, @NonNull TextView legendSeventh) {
		this.root = root;
		this.legendLayout = legendLayout;
		this.legendFirst = legendFirst;
		this.legendSecond = legendSecond;
		this.legendThird = legendThird;
		this.legendFourth = legendFourth;
		this.legendFifth = legendFifth;
		this.legendSixth = legendSixth;
		this.legendSeventh = legendSeventh;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
										   @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here; when attachToParent is true the view is added by
		// hand, so parent must then be non-null.
		View root = inflater.inflate(R.layout.calendar_day_legend, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CalendarDayLegendBinding bind(@NonNull View rootView) {
		// This cast runs before any lookup, so a root that is not a LinearLayout fails with
		// ClassCastException before any missing child can be reported.
		LinearLayout legendLayout = (LinearLayout) rootView;

		int id;
		// id is set before each lookup so a break leaves it naming the missing child. Example: if
		// legendText4 is absent, the first three lookups succeed, id stays R.id.legendText4, and
		// legendText5 to legendText7 are never searched.
		missingId: {
			id = R.id.legendText1;
			TextView legendFirst = ViewBindings.findChildViewById(rootView, id);
			if (legendFirst == null) {
				break missingId;
			}

			id = R.id.legendText2;
			TextView legendSecond = ViewBindings.findChildViewById(rootView, id);
			if (legendSecond == null) {
				break missingId;
			}

			id = R.id.legendText3;
			TextView legendThird = ViewBindings.findChildViewById(rootView, id);
			if (legendThird == null) {
				break missingId;
			}

			id = R.id.legendText4;
			TextView legendFourth = ViewBindings.findChildViewById(rootView, id);
			if (legendFourth == null) {
				break missingId;
			}

			id = R.id.legendText5;
			TextView legendFifth = ViewBindings.findChildViewById(rootView, id);
			if (legendFifth == null) {
				break missingId;
			}

			id = R.id.legendText6;
			TextView legendSixth = ViewBindings.findChildViewById(rootView, id);
			if (legendSixth == null) {
				break missingId;
			}

			id = R.id.legendText7;
			TextView legendSeventh = ViewBindings.findChildViewById(rootView, id);
			if (legendSeventh == null) {
				break missingId;
			}

			// This second cast of the same root cannot fail, because the cast at the start of bind
			// already succeeded.
			return new CalendarDayLegendBinding((LinearLayout) rootView, legendLayout, legendFirst,
					legendSecond, legendThird, legendFourth, legendFifth, legendSixth, legendSeventh);
		}
		// The numeric ID is turned into its resource name for the message; every missing child
		// ends in this same NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
