// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, served by no registry
// here; see CalendarView.java): the owner of a day cell: the shown month or a neighbour whose days fill its rows.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
