// Stand-in for kizitonwose CalendarView 1.x (served by no registry here; see CalendarView.java):
// the month after and the month before a year-month.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth
    get() = plusMonths(1)

val YearMonth.previous: YearMonth
    get() = minusMonths(1)
