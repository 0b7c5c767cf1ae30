// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, served by no registry
// here; see CalendarView.java): one day cell: its date and which month owns it.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public final class CalendarDay {

    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }
}
