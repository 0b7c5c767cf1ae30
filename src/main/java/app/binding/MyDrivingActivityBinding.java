/*
 * Wraps the activity_my_driving layout. inflate builds the view tree, and bind finds the toolbar
 * include, the tab strip and the ViewPager2 by id so callers can use them as typed fields. The
 * include is wrapped in its own ToolbarBinding, whose bind checks that include's children in turn.
 * A missing view stops bind with a NullPointerException naming its id, so a binding with an absent
 * view is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import il.co.geely.app.R;

/** Holds the views of the activity_my_driving layout; bind throws instead of building a partial binding. */
public final class MyDrivingActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding includedLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public MyDrivingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding includedLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.includedLayout = includedLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDrivingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDrivingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done by
        // hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_driving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDrivingActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. Breaking out at the first missing view leaves id
        // naming that view for the message below, and the views after it are not looked up.
        missingId: {
            id = R.id.included_layout;
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // Binding the include here means a toolbar that lacks back_button or title also fails,
            // with that child's id in the message.
            ToolbarBinding binding_includedLayout = ToolbarBinding.bind(includedLayout);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MyDrivingActivityBinding((ConstraintLayout) rootView, binding_includedLayout, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
