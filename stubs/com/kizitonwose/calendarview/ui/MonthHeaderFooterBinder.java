// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, served by no registry
// here; see CalendarView.java): makes a container for a month header view and binds a month to it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthHeaderFooterBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarMonth month);
}
