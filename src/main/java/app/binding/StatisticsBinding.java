/*
 * Binds the fragment_statistics layout, a ConstraintLayout root with a driving score, chart texts,
 * two Lottie animations, a tab layout, a RecyclerView, scroll containers and an included error
 * layout. The inflate overloads build the tree and call bind. bind resolves fifteen children by id
 * in a fixed order, wraps the included error layout with MyDrivingErrorBinding, and returns a
 * binding that keeps each of them in a final field. When any id is not found under the root, bind
 * stops at that id and throws a NullPointerException naming it, so it never returns a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.melneren.mobile.app.ui.components.NestedScrollableHost;

import il.co.geely.app.R;

public final class StatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider is kept as a plain View, so any view type with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView drivingScore;

  @NonNull
  public final TextView drivingScoreDesc;

  /**
   * Holds the nested binding for the included error layout rather than the layout's root view.
   */
  @NonNull
  public final MyDrivingErrorBinding errorLayout;

  @NonNull
  public final LottieAnimationView lottieChart;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  @NonNull
  public final TextView statisticsChartDesc;

  @NonNull
  public final TextView statisticsChartSpeed;

  @NonNull
  public final TextView statisticsChartSpeedDesc;

  @NonNull
  public final RecyclerView statisticsRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView yourStatisticsDesc;

  @NonNull
  public final TextView yourStatisticsTitle;

  /**
   * Arguments follow the same order as the fields, sixteen in total with the root first. Swapping
   * two arguments of the same type, such as two of the TextViews, would still compile but would
   * store the views in the wrong fields.
   */
  public StatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView drivingScore, @NonNull TextView drivingScoreDesc,
      @NonNull MyDrivingErrorBinding errorLayout, @NonNull LottieAnimationView lottieChart,
      @NonNull LottieAnimationView lottieLoading, @NonNull ScrollView scrollView,
      @NonNull NestedScrollableHost scrollableHost, @NonNull TextView statisticsChartDesc,
      @NonNull TextView statisticsChartSpeed, @NonNull TextView statisticsChartSpeedDesc,
      @NonNull RecyclerView statisticsRv, @NonNull TabLayout tabLayout,
      @NonNull TextView yourStatisticsDesc, @NonNull TextView yourStatisticsTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.drivingScore = drivingScore;
    this.drivingScoreDesc = drivingScoreDesc;
    this.errorLayout = errorLayout;
    this.lottieChart = lottieChart;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
    this.scrollableHost = scrollableHost;
    this.statisticsChartDesc = statisticsChartDesc;
    this.statisticsChartSpeed = statisticsChartSpeed;
    this.statisticsChartSpeedDesc = statisticsChartSpeedDesc;
    this.statisticsRv = statisticsRv;
    this.tabLayout = tabLayout;
    this.yourStatisticsDesc = yourStatisticsDesc;
    this.yourStatisticsTitle = yourStatisticsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params. Adding happens explicitly below
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driving_score;
      TextView drivingScore = ViewBindings.findChildViewById(rootView, id);
      if (drivingScore == null) {
        break missingId;
      }

      id = R.id.driving_score_desc;
      TextView drivingScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (drivingScoreDesc == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The include is looked up as a plain View, and its root is handed to
      // MyDrivingErrorBinding.bind before the next lookup. That nested bind therefore runs even if
      // a later id turns out to be absent.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      MyDrivingErrorBinding binding_errorLayout = MyDrivingErrorBinding.bind(errorLayout);

      id = R.id.lottie_chart;
      LottieAnimationView lottieChart = ViewBindings.findChildViewById(rootView, id);
      if (lottieChart == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // scroll_view and scrollable_host are each searched from the root, not from one another, so
      // how they nest in the layout does not affect either lookup.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_host;
      NestedScrollableHost scrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost == null) {
        break missingId;
      }

      id = R.id.statistics_chart_desc;
      TextView statisticsChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (statisticsChartDesc == null) {
        break missingId;
      }

      id = R.id.statistics_chart_speed;
      TextView statisticsChartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (statisticsChartSpeed == null) {
        break missingId;
      }

      id = R.id.statistics_chart_speed_desc;
      TextView statisticsChartSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (statisticsChartSpeedDesc == null) {
        break missingId;
      }

      id = R.id.statistics_rv;
      RecyclerView statisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.your_statistics_desc;
      TextView yourStatisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (yourStatisticsDesc == null) {
        break missingId;
      }

      // With all fifteen ids present, the code falls through to the return. If only
      // your_statistics_title were absent, id would hold R.id.your_statistics_title at the break,
      // and the message would name it.
      id = R.id.your_statistics_title;
      TextView yourStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourStatisticsTitle == null) {
        break missingId;
      }

      return new StatisticsBinding((ConstraintLayout) rootView, divider, drivingScore,
          drivingScoreDesc, binding_errorLayout, lottieChart, lottieLoading, scrollView,
          scrollableHost, statisticsChartDesc, statisticsChartSpeed, statisticsChartSpeedDesc,
          statisticsRv, tabLayout, yourStatisticsDesc, yourStatisticsTitle);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
