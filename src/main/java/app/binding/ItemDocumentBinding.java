/*
 * Wraps one item_document row, a ConstraintLayout with a document icon, name, date-and-size text,
 * divider and menu button. inflate always ends in bind. bind looks up the children in a fixed
 * order and throws naming the first ID it cannot find. The root field and container are the same
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Generated class from layout `R.layout.item_document`. */
public final class ItemDocumentBinding implements ViewBinding {
	@NonNull public final ConstraintLayout root;

	@NonNull public final View divider;

	@NonNull public final TextView documentDateAndSize;

	@NonNull public final ImageView documentIcon;

	@NonNull public final TextView documentName;

	/**
	 * Same object as root, because bind passes the cast root view for both.
	 */
	@NonNull public final ConstraintLayout container;

	/**
	 * Filled from R.id.menu.
	 */
	@NonNull public final ImageButton menuButton;

	public ItemDocumentBinding(@NonNull ConstraintLayout root, @NonNull View divider,
								@NonNull TextView documentDateAndSize, @NonNull ImageView documentIcon,
								@NonNull TextView documentName, @NonNull ConstraintLayout container,
								@NonNull ImageButton menuButton) {
		this.root = root;
		this.divider = divider;
		this.documentDateAndSize = documentDateAndSize;
		this.documentIcon = documentIcon;
		this.documentName = documentName;
		this.container = container;
		this.menuButton = menuButton;
	}

	@Override
	@NonNull
    public ConstraintLayout getRoot() {
		return root;
    }

	@NonNull
	public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent and no attach, so the caller must add the returned row view itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
									  @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false; with attachToParent true the view is added by hand, so
		// parent must be non-null.
		View root = inflater.inflate(R.layout.item_document, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemDocumentBinding bind(@NonNull View rootView) {
		int id;
		// A null lookup breaks out of this block with id still set to the ID that was searched,
		// and that ID is then named in the error.
		missingId: {
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.document_date_and_size;
			TextView documentDateAndSize = ViewBindings.findChildViewById(rootView, id);
			if (documentDateAndSize == null) {
				break missingId;
			}

			id = R.id.document_icon;
			ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
			if (documentIcon == null) {
				break missingId;
			}

			id = R.id.document_name;
			TextView documentName = ViewBindings.findChildViewById(rootView, id);
			if (documentName == null) {
				break missingId;
			}

			// This cast sits between lookups: if the root is not a ConstraintLayout, a missing
			// divider, date, icon or name is still reported first; otherwise ClassCastException is
			// thrown before menu is searched.
			ConstraintLayout container = (ConstraintLayout) rootView;

			id = R.id.menu;
			ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
			if (menuButton == null) {
				break missingId;
			}

			// Casting the same root again cannot fail, because the cast above already succeeded.
			return new ItemDocumentBinding((ConstraintLayout) rootView, divider, documentDateAndSize,
					documentIcon, documentName, container, menuButton);
		}
		// Converts the missing ID to its resource name and throws NullPointerException with it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
