/*
 * Binds the item_statistics_layout card, whose CardView root holds a ViewFlipper and two included
 * sub-layouts, each wrapped in its own nested binding. inflate creates the layout and passes the
 * root to bind. bind resolves the first included layout, then the second, then the flipper, and
 * fails on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class StatisticsItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Binding built from the include with id layout_statistic_first; the views inside that include
   * are accessed through this object.
   */
  @NonNull
  public final StatisticFirstBinding statisticsFirst;

  @NonNull
  public final StatisticSecondBinding statisticsSecond;

  @NonNull
  public final ViewFlipper viewFlipper;

  public StatisticsItemBinding(@NonNull CardView rootView,
      @NonNull StatisticFirstBinding statisticsFirst,
      @NonNull StatisticSecondBinding statisticsSecond, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.statisticsFirst = statisticsFirst;
    this.statisticsSecond = statisticsSecond;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so the code after the block reports whichever id was
    // tried last and came back null.
    missingId: {
      id = R.id.layout_statistic_first;
      View layoutStatisticFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatisticFirst == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include is found and before the remaining
      // lookups, so any exception from StatisticFirstBinding.bind propagates ahead of a later
      // missing-id error.
      StatisticFirstBinding bindingLayoutStatisticFirst = StatisticFirstBinding.bind(layoutStatisticFirst);

      id = R.id.layout_statistic_second;
      View layoutStatisticSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatisticSecond == null) {
        break missingId;
      }
      StatisticSecondBinding bindingLayoutStatisticSecond = StatisticSecondBinding.bind(layoutStatisticSecond);

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The CardView cast of the root is deferred until all three children are resolved.
      return new StatisticsItemBinding((CardView) rootView, bindingLayoutStatisticFirst,
          bindingLayoutStatisticSecond, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
