// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, served by no registry
// here; see CalendarView.java): one month: its year-month and its weeks of day cells.
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class CalendarMonth {

    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays = new ArrayList<>();

    /** Weeks start on firstDayOfWeek; the first and last weeks are filled with the neighbours' days. */
    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        LocalDate first = yearMonth.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate day = first.minusDays(lead);
        while (!day.isAfter(yearMonth.atEndOfMonth())) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                YearMonth owner = YearMonth.from(day);
                week.add(new CalendarDay(day, owner.equals(yearMonth) ? DayOwner.THIS_MONTH
                        : owner.isBefore(yearMonth) ? DayOwner.PREVIOUS_MONTH : DayOwner.NEXT_MONTH));
            }
            weekDays.add(week);
        }
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
