// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, served by no registry
// here; see CalendarView.java): makes a container for a day view and binds a day to it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
