/*
 * Wraps the main_fragment view tree: a ConstraintLayout root with a header, an included toolbar, a
 * logo, a car pager with its page indicator and previous and next arrows, a services list and a
 * progress bar. inflate inflates the layout and hands the root to bind. bind looks up each view by
 * id in field order and throws naming the first one missing. The included toolbar is the one child
 * not stored as a plain view: bind finds it and wraps it with MainToolbarBinding.bind, keeping
 * that nested binding in includedLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import il.co.geely.app.R;

/** Holds the views of the main_fragment layout; bind throws instead of building a partial binding. */
public final class MainFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Holds a nested binding rather than a View; it is built from the view found under the
     * included_layout id, and the toolbar's views are reached through it.
     */
    @NonNull
    public final MainToolbarBinding includedLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout carsLayout;

    @NonNull
    public final ViewPager2 carsPager;

    @NonNull
    public final CircleIndicator3 pageIndicator;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final RecyclerView servicesRecycler;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Stores its arguments as given; the non-null guarantee applies only to instances built by
     * bind.
     */
    public MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout, @NonNull MainToolbarBinding includedLayout, @NonNull ImageView logo, @NonNull ConstraintLayout carsLayout, @NonNull ViewPager2 carsPager, @NonNull CircleIndicator3 pageIndicator, @NonNull ImageView previousButton, @NonNull ImageView nextButton, @NonNull RecyclerView servicesRecycler, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.includedLayout = includedLayout;
        this.logo = logo;
        this.carsLayout = carsLayout;
        this.carsPager = carsPager;
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.servicesRecycler = servicesRecycler;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the fragment root as the returned view, so bind searches and casts the right
        // tree; parent only supplies layout params.
        View root = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.included_layout;
            // Looked up as a plain View, so any root type of the included layout is accepted here;
            // typing is left to the nested bind.
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // Runs before the logo and later lookups, so any exception MainToolbarBinding.bind
            // throws escapes here and the remaining views are never checked; it does not go
            // through this method's error path.
            MainToolbarBinding binding_includedLayout = MainToolbarBinding.bind(includedLayout);

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // carsLayout is a separate ConstraintLayout below the root; the pager, indicator and
            // arrows are still searched from rootView, not from inside carsLayout.
            id = R.id.cars_layout;
            ConstraintLayout carsLayout = ViewBindings.findChildViewById(rootView, id);
            if (carsLayout == null) {
                break missingId;
            }

            id = R.id.cars_pager;
            ViewPager2 carsPager = ViewBindings.findChildViewById(rootView, id);
            if (carsPager == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            // The indicator is only found here; this class does not connect it to carsPager.
            CircleIndicator3 pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.previous_button;
            ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.services_recycler;
            RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (servicesRecycler == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout runs after all lookups, so a wrong root
            // type throws ClassCastException only when every child was found.
            return new MainFragmentBinding((ConstraintLayout) rootView, headerLayout, binding_includedLayout, logo, carsLayout, carsPager, pageIndicator, previousButton, nextButton, servicesRecycler, loadingView);
        }
        // A missing services list, for example, gives a message ending in id/services_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
