/*
 * Gives typed access to the views of the activity_error screen: the app bar and toolbar, the logo,
 * title and content texts, and the retry, contact, leasing and ownership buttons. Callers either
 * inflate the layout, which always finishes by calling bind, or hand an already inflated root
 * straight to bind. bind looks up twelve children in a fixed order and builds the object only if
 * all of them are found. Otherwise it throws, naming the first ID it could not find. All fields
 * are final, so a binding keeps pointing at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import il.co.geely.app.R;

/** Generated class from layout `R.layout.activity_error`. */
public final class ActivityErrorBinding implements ViewBinding {
	/**
	 * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
	 */
	@NonNull public final ConstraintLayout rootView;

	@NonNull public final AppBarLayout appBarLayout;

	@NonNull public final Button contactButton;

	@NonNull public final Button leasingCustomerButton;

	@NonNull public final View lineDivider;

	/**
	 * Filled from R.id.linearLayout4, so searching the layout for the field's own name will not
	 * find it.
	 */
	@NonNull public final LinearLayout actionLayout;

	@NonNull public final ImageView logo;

	@NonNull public final TextView ownCarText;

	@NonNull public final Button retryButton;

	@NonNull public final TextView screenContent;

	@NonNull public final TextView screenTitle;

	@NonNull public final Toolbar toolbar;

	@NonNull public final Button updateOwnershipButton;

	/**
	 * Only assigns the arguments; it does no lookup or null check, so a caller that skips bind
	 * must supply real views itself.
	 */
	public ActivityErrorBinding(@NonNull ConstraintLayout rootView,
							   @NonNull AppBarLayout appBarLayout, @NonNull Button contactButton,
							   @NonNull Button leasingCustomerButton,
							   @NonNull View lineDivider,
							   @NonNull LinearLayout actionLayout,
							   @NonNull ImageView logo, @NonNull TextView ownCarText,
							   @NonNull Button retryButton, @NonNull TextView screenContent,
							   @NonNull TextView screenTitle,
							   @NonNull Toolbar toolbar, @NonNull Button updateOwnershipButton) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.contactButton = contactButton;
		this.leasingCustomerButton = leasingCustomerButton;
		this.lineDivider = lineDivider;
		this.actionLayout = actionLayout;
		this.logo = logo;
		this.ownCarText = ownCarText;
		this.retryButton = retryButton;
		this.screenContent = screenContent;
		this.screenTitle = screenTitle;
		this.toolbar = toolbar;
		this.updateOwnershipButton = updateOwnershipButton;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent and no attach, so the returned root belongs to nobody until the caller
		// adds it to a view tree.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
										 @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach; when attachToParent is true the view is added
		// by hand, which needs a non-null parent or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_error, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityErrorBinding bind(@NonNull View rootView) {
		int id;
		// Leaving this labelled block early skips construction and goes to the error path; id is
		// reassigned before every lookup, so at that point it still holds the ID that was not
		// found.
		missingId: {
			id = R.id.app_bar_layout;
			// findChildViewById searches only beneath rootView and returns null when rootView is
			// not a ViewGroup, so an absent view and a leaf root take the same error path.
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout == null) {
				break missingId;
			}

			// Example: if the app bar is found but contact_btn is not, this check breaks with id
			// equal to R.id.contact_btn, the remaining ten lookups never run, and the message
			// names contact_btn.
			id = R.id.contact_btn;
			Button contactButton = ViewBindings.findChildViewById(rootView, id);
			if (contactButton == null) {
				break missingId;
			}

			id = R.id.leasing_customer;
			Button leasingCustomerButton = ViewBindings.findChildViewById(rootView, id);
			if (leasingCustomerButton == null) {
				break missingId;
			}

			id = R.id.line_divider;
			View lineDivider = ViewBindings.findChildViewById(rootView, id);
			if (lineDivider == null) {
				break missingId;
			}

			id = R.id.linearLayout4;
			LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
			if (actionLayout == null) {
				break missingId;
			}

			id = R.id.logo;
			ImageView logo = ViewBindings.findChildViewById(rootView, id);
			if (logo == null) {
				break missingId;
			}

			id = R.id.own_car_text;
			TextView ownCarText = ViewBindings.findChildViewById(rootView, id);
			if (ownCarText == null) {
				break missingId;
			}

			id = R.id.retry_btn;
			Button retryButton = ViewBindings.findChildViewById(rootView, id);
			if (retryButton == null) {
				break missingId;
			}

			id = R.id.screen_content;
			TextView screenContent = ViewBindings.findChildViewById(rootView, id);
			if (screenContent == null) {
				break missingId;
			}

			id = R.id.screen_title;
			TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
			if (screenTitle == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.update_ownership;
			Button updateOwnershipButton = ViewBindings.findChildViewById(rootView, id);
			if (updateOwnershipButton == null) {
				break missingId;
			}

			// The root is cast only after every lookup succeeds, so a root that is not a
			// ConstraintLayout fails here with ClassCastException rather than with the missing-ID
			// message.
			return new ActivityErrorBinding((ConstraintLayout) rootView, appBarLayout, contactButton,
					leasingCustomerButton, lineDivider, actionLayout, logo, ownCarText,
					retryButton, screenContent, screenTitle, toolbar, updateOwnershipButton);
		}
		// getResourceName turns the numeric ID into its package:type/entry name so the exception
		// message is readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
