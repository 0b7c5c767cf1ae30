/*
 * Binds the activity_onboarding layout, a ConstraintLayout root holding a ViewPager2, a
 * CircleIndicator3 and two action buttons. The inflate overloads build the view tree and pass it
 * to bind. bind looks up home_page_action, indicator, lead_page_action and pager in that order,
 * then either returns a binding with all four plus the root or throws a NullPointerException
 * naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import il.co.geely.app.R;

import me.relex.circleindicator.CircleIndicator3;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button homePageAction;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final Button leadPageAction;

  @NonNull
  public final ViewPager2 pager;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button homePageAction,
      @NonNull CircleIndicator3 indicator, @NonNull Button leadPageAction,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.homePageAction = homePageAction;
    this.indicator = indicator;
    this.leadPageAction = leadPageAction;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.home_page_action;
      Button homePageAction = ViewBindings.findChildViewById(rootView, id);
      if (homePageAction == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The found view is assigned straight to CircleIndicator3. If a view with this id exists but
      // has another type, the assignment throws ClassCastException rather than the missing-view
      // error.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lead_page_action;
      Button leadPageAction = ViewBindings.findChildViewById(rootView, id);
      if (leadPageAction == null) {
        break missingId;
      }

      id = R.id.pager;
      // Lookups search only descendants of the root. With duplicate ids, the first child subtree
      // in index order that holds the id wins.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new OnboardingBinding((ConstraintLayout) rootView, homePageAction, indicator,
          leadPageAction, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
