/*
 * Wraps the layout_my_driving_error layout, whose root is itself the only view: a TextView that
 * shows the error. Because it has no child views, bind does no lookups and only checks and casts
 * the root.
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

/** Holds the views of the layout_my_driving_error layout; bind throws instead of building a partial binding. */
public final class MyDrivingErrorBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public MyDrivingErrorBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDrivingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDrivingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_my_driving_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDrivingErrorBinding bind(@NonNull View rootView) {
        // The parameter is marked non-null, but a caller can still pass null at runtime, so it
        // fails here with the parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        return new MyDrivingErrorBinding((TextView) rootView);
    }
}
