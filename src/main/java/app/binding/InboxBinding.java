/*
 * Binds the inbox screen layout, rooted in a CoordinatorLayout, to typed fields. Three of its six
 * children are included layouts (empty state, included, options bottom sheet), and bind wraps each
 * in its own binding. The app bar, message list and ViewFlipper are kept as plain views. Lookups
 * run in a fixed order and stop at the first missing id, which is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import il.co.geely.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InboxBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Binding over the view found by id empty_layout, not that view itself.
     */
    @NonNull
    public final EmptyInboxBinding emptyLayout;

    /**
     * Binding over the view with id included.
     */
    @NonNull
    public final IncludedLayoutBinding included;

    @NonNull
    public final RecyclerView messagesList;

    /**
     * Binding over the view with id options_bottom_sheet; its child views are reached through this
     * binding's fields.
     */
    @NonNull
    public final InboxOptionsBottomSheetBinding optionsBottomSheet;

    @NonNull
    public final ViewFlipper viewFlipper;

    public InboxBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull EmptyInboxBinding emptyLayout,
            @NonNull IncludedLayoutBinding included, @NonNull RecyclerView messagesList,
            @NonNull InboxOptionsBottomSheetBinding optionsBottomSheet,
            @NonNull ViewFlipper viewFlipper) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyLayout = emptyLayout;
        this.included = included;
        this.messagesList = messagesList;
        this.optionsBottomSheet = optionsBottomSheet;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false whatever attachToParent says. Attaching, when asked
        // for, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            // Fetched as a plain View because only the nested binding built from it is kept.
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            EmptyInboxBinding binding_emptyLayout = EmptyInboxBinding.bind(emptyLayout);

            id = R.id.included;
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_included = IncludedLayoutBinding.bind(included);

            id = R.id.messages_list;
            RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
            if (messagesList == null) {
                break missingId;
            }

            id = R.id.options_bottom_sheet;
            View optionsBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (optionsBottomSheet == null) {
                break missingId;
            }
            InboxOptionsBottomSheetBinding binding_optionsBottomSheet = InboxOptionsBottomSheetBinding.bind(optionsBottomSheet);

            // view_flipper is checked last, so if both it and messages_list are missing, the
            // message names messages_list.
            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout, or this cast throws ClassCastException after
            // all lookups have succeeded.
            return new InboxBinding((CoordinatorLayout) rootView, appBarLayout,
                    binding_emptyLayout, binding_included, messagesList,
                    binding_optionsBottomSheet, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
