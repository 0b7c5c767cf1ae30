/*
 * Wraps the layout_document_renaming_bottom_sheet view tree: a LinearLayout root with an editable
 * name field, a character-count text and a confirm button. bind resolves them by id in that order
 * and throws naming the first one missing. The inflate overloads inflate the layout and delegate
 * to bind. The binding only holds references; it sets no text, listeners or counts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the layout_document_renaming_bottom_sheet layout; bind throws instead of building a partial binding. */
public final class LayoutDocumentRenamingBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind assigns a lookup typed as EditText, so a non-editable view with id name_text throws
     * ClassCastException there rather than the missing-view error.
     */
    @NonNull
    public final EditText nameText;

    @NonNull
    public final TextView charCountText;

    @NonNull
    public final Button confirmButton;

    public LayoutDocumentRenamingBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EditText nameText, @NonNull TextView charCountText, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.charCountText = charCountText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocumentRenamingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDocumentRenamingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the sheet root; if it returned parent, bind would search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_document_renaming_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDocumentRenamingBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.name_text;
            EditText nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only once name_text has been found; if both views are missing, the message
            // names name_text.
            id = R.id.char_count_text;
            TextView charCountText = ViewBindings.findChildViewById(rootView, id);
            if (charCountText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new LayoutDocumentRenamingBottomSheetBinding((LinearLayout) rootView, nameText, charCountText, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying the resource name; when only the button
        // is missing, the name ends in id/confirm_button.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
