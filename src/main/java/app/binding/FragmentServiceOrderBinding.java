/*
 * Wraps the fragment_service_order view tree: a ScrollView root and eight descendant views, each
 * kept in a final field. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each descendant by id in a fixed order and either returns a fully populated instance or
 * throws. The constructor stores its arguments as given, so only the static factories check that
 * every view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

/** Holds the views of the fragment_service_order layout; bind throws instead of building a partial binding. */
public final class FragmentServiceOrderBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView focusView;

    @NonNull
    public final TextView serviceType;

    @NonNull
    public final TextView agencyInfo;

    @NonNull
    public final TextView appointmentDate;

    @NonNull
    public final TextView email;

    /**
     * bind assigns the lookup result to an EditText, so a view with the notes id but of another
     * widget type fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final EditText notes;

    @NonNull
    public final TextView notesCounter;

    @NonNull
    public final Button confirmButton;

    /**
     * Performs no checks or lookups; the non-null guarantee holds only for instances built by
     * bind.
     */
    public FragmentServiceOrderBinding(@NonNull ScrollView rootView, @NonNull TextView focusView, @NonNull TextView serviceType, @NonNull TextView agencyInfo, @NonNull TextView appointmentDate, @NonNull TextView email, @NonNull EditText notes, @NonNull TextView notesCounter, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.focusView = focusView;
        this.serviceType = serviceType;
        this.agencyInfo = agencyInfo;
        this.appointmentDate = appointmentDate;
        this.email = email;
        this.notes = notes;
        this.notesCounter = notesCounter;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so the root's
        // layout_* attributes are not applied and it is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed, so the inflater returns the layout's own root rather than
        // parent; parent only supplies layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_service_order, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceOrderBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // first view that was not found.
        int id;
        // A failed lookup breaks out of this labeled block to the shared error path below rather
        // than returning a partial binding; lookups run in field order, so if both email and notes
        // are absent only email is reported.
        missingId: {
            id = R.id.focus_view;
            TextView focusView = ViewBindings.findChildViewById(rootView, id);
            if (focusView == null) {
                break missingId;
            }

            id = R.id.service_type;
            TextView serviceType = ViewBindings.findChildViewById(rootView, id);
            if (serviceType == null) {
                break missingId;
            }

            id = R.id.agency_info;
            TextView agencyInfo = ViewBindings.findChildViewById(rootView, id);
            if (agencyInfo == null) {
                break missingId;
            }

            id = R.id.appointment_date;
            TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDate == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.notes;
            EditText notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.notes_counter;
            TextView notesCounter = ViewBindings.findChildViewById(rootView, id);
            if (notesCounter == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root is cast to ScrollView here, after every child was found, so a layout with a
            // different root type throws ClassCastException at this point.
            return new FragmentServiceOrderBinding((ScrollView) rootView, focusView, serviceType, agencyInfo, appointmentDate, email, notes, notesCounter, confirmButton);
        }
        // Reached only by a break; for a missing notes view the message becomes "Missing required
        // view with ID: " followed by the resource name in package:id/notes form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
