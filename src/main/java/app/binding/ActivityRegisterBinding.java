/*
 * Gives typed access to the activity_register view tree, whose root is a ScrollView. inflate
 * builds the tree, and bind looks up the phone and license fields, the terms checkbox and text,
 * and the login and contact buttons, in that order. None of them comes from an included layout, so
 * each is a plain view found by id. The first failed lookup ends the search, and the exception
 * names that view's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the activity_register layout; bind throws instead of building a partial binding. */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final EditText phoneText;

    @NonNull
    public final EditText licenseText;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button contactButton;

    /**
     * Stores the given views without checking them; use bind to get them from an inflated tree.
     */
    public ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull EditText phoneText, @NonNull EditText licenseText, @NonNull CheckBox termsCheckBox, @NonNull TextView termsText, @NonNull Button loginButton, @NonNull Button contactButton) {
        this.rootView = rootView;
        this.phoneText = phoneText;
        this.licenseText = licenseText;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.loginButton = loginButton;
        this.contactButton = contactButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand only when attachToParent is true, in which case
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a break leaves the id of the missing view here.
        int id;
        missingId: {
            id = R.id.phone_text;
            EditText phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.license_text;
            EditText licenseText = ViewBindings.findChildViewById(rootView, id);
            if (licenseText == null) {
                break missingId;
            }

            id = R.id.terms_check_box;
            // If both terms_check_box and login_button are absent, only terms_check_box is
            // reported, as it is searched first.
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }

            id = R.id.terms_text;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.contact_button;
            Button contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            // The cast needs a ScrollView root; any other root type throws ClassCastException.
            return new ActivityRegisterBinding((ScrollView) rootView, phoneText, licenseText, termsCheckBox, termsText, loginButton, contactButton);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
