// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which no registry
// serves: a RecyclerView with one item per month between setup's bounds. Each item shows the month
// header (layout cv_monthHeaderResource, bound through monthHeaderBinder) above its weeks of day cells
// (layout cv_dayViewResource, bound through dayBinder). cv_orientation (horizontal|vertical) and
// cv_scrollMode (continuous|paged) set how months scroll; monthScrollListener hears of the first
// visible month whenever it changes and scrolling has stopped.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    private int dayViewResource;
    private int monthHeaderResource;
    private boolean horizontal;
    private final List<CalendarMonth> months = new ArrayList<>();
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private CalendarMonth lastReportedMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean paged = false;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "cv_dayViewResource": dayViewResource = attrs.getAttributeResourceValue(i, 0); break;
                case "cv_monthHeaderResource": monthHeaderResource = attrs.getAttributeResourceValue(i, 0); break;
                case "cv_orientation": horizontal = attrs.getAttributeIntValue(i, 1) == 0; break;
                case "cv_scrollMode": paged = attrs.getAttributeIntValue(i, 0) == 1; break;
                // Other attributes the library reads, such as cv_monthFooterResource,
                // cv_inDateStyle, cv_outDateStyle and cv_maxRowCount, are ignored here.
                default: break;
            }
        }
        setLayoutManager(new LinearLayoutManager(context, horizontal ? HORIZONTAL : VERTICAL, false));
        if (paged) new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE) reportMonth();
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (getScrollState() == SCROLL_STATE_IDLE) reportMonth();
            }
        });
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months.clear();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) {
            months.add(new CalendarMonth(m, firstDayOfWeek));
        }
        lastReportedMonth = null;
        getAdapter().notifyDataSetChanged();
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    /** A new binder makes new containers for the day cells and binds every shown day again. */
    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = binder;
        getAdapter().notifyDataSetChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }

    /**
     * The layout manager's default smooth scroll stops as soon as the month comes into view, where
     * the library's scroller aligns the month to the start of the calendar.
     */
    public void smoothScrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) smoothScrollToPosition(index);
    }

    /** Null before the first layout or when no month is set up. */
    public CalendarMonth findFirstVisibleMonth() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    /** Binds again every month cell that shows the date. */
    public void notifyDateChanged(LocalDate date) {
        // Each month whose week rows hold the date is rebound whole, header included, whereas the
        // library takes a day owner, this month by default, and rebinds only that one day cell.
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                for (CalendarDay day : week) {
                    if (day.getDate().equals(date)) getAdapter().notifyItemChanged(i);
                }
            }
        }
    }

    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) return i;
        }
        return -1;
    }

    private void reportMonth() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month != null && month != lastReportedMonth) {
            lastReportedMonth = month;
            if (monthScrollListener != null) monthScrollListener.invoke(month);
        }
    }

    /** A cell's container, kept on its view with the binder that made it. */
    private static final class Cell {
        final Object binder;
        final ViewContainer container;

        Cell(Object binder, ViewContainer container) {
            this.binder = binder;
            this.container = container;
        }
    }

    private static final class MonthHolder extends ViewHolder {
        final LinearLayout layout;

        MonthHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {

        private final Map<View, Cell> cells = new HashMap<>();

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(layout);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout layout = holder.layout;
            int weeks = month.getWeekDays().size();
            int header = monthHeaderResource != 0 ? 1 : 0;
            if (layout.getChildCount() != header + weeks) {
                layout.removeAllViews();
                if (header == 1) layout.addView(inflater.inflate(monthHeaderResource, layout, false));
                for (int w = 0; w < weeks; w++) {
                    LinearLayout row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    for (int d = 0; d < 7; d++) {
                        View cell = inflater.inflate(dayViewResource, row, false);
                        // Cells share the row width equally and keep the height their own layout
                        // declares, while the library by default makes each day a square a seventh
                        // of the calendar's width.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, cell.getLayoutParams().height, 1);
                        row.addView(cell, params);
                    }
                    layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            if (header == 1 && monthHeaderBinder != null) {
                bindHeader(monthHeaderBinder, layout.getChildAt(0), month);
            }
            for (int w = 0; w < weeks; w++) {
                LinearLayout row = (LinearLayout) layout.getChildAt(header + w);
                for (int d = 0; d < 7; d++) {
                    if (dayBinder != null) bindDay(dayBinder, row.getChildAt(d), month.getWeekDays().get(w).get(d));
                }
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends ViewContainer> void bindDay(DayBinder<T> binder, View view, CalendarDay day) {
            binder.bind((T) containerOf(binder, view, () -> binder.create(view)), day);
        }

        @SuppressWarnings("unchecked")
        private <T extends ViewContainer> void bindHeader(MonthHeaderFooterBinder<T> binder, View view, CalendarMonth month) {
            binder.bind((T) containerOf(binder, view, () -> binder.create(view)), month);
        }

        private ViewContainer containerOf(Object binder, View view, Supplier<ViewContainer> create) {
            Cell cell = cells.get(view);
            if (cell != null && cell.binder == binder) return cell.container;
            ViewContainer container = create.get();
            cells.put(view, new Cell(binder, container));
            return container;
        }
    }
}
