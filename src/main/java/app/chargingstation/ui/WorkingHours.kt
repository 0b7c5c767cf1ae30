package app.chargingstation.ui

import android.content.Context
import app.common.DateFormatter
import com.melneren.mobile.app.entities.chargingStation.DayOfWeek
import com.melneren.mobile.app.entities.chargingStation.WorkingHours
import il.co.geely.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 24-hour clock, e.g. "08:30" or "21:00".
 */
const val TIME_FORMAT = "HH:mm"

/**
 * Formats the working hours for a given day of the week.
 *
 * @param context The context for string resources.
 * @param day The day of the week with working hours.
 * @return The formatted working hours string.
 */
fun formatDay(context: Context, day: DayOfWeek?) =
  if (day?.fromTime == null || day.toTime == null) {
    context.getString(R.string.charging_stations_close_now)
  } else {
    val currentDate = Calendar.getInstance()
    // fromTime and toTime must parse as ISO. A null parse result throws here.
    val fromDate = DateFormatter.parseIso(day.fromTime)!!
    val toDate = DateFormatter.parseIso(day.toTime)!!

    // Compares full instants, not just time of day, and both bounds count as inside. A time
    // exactly equal to toDate is still open.
    if (isBetween(currentDate.time, fromDate, toDate)) {
      // The weekday name is today's short name in the "iw" locale, whatever the app locale.
      context.getString(
        R.string.charging_stations_from_time_to_time,
        SimpleDateFormat("E", Locale("iw")).format(currentDate.time),
        DateFormatter.formatWithPattern(day.fromTime, TIME_FORMAT),
        DateFormatter.formatWithPattern(day.toTime, TIME_FORMAT)
      )
    } else {
      context.getString(R.string.charging_stations_close_now)
    }
  }

/**
 * Formats the working hours for a specific day of the week.
 *
 * @receiver The numeric value of the day of the week.
 * @param context The context for string resources.
 * @param workingHours The working hours data.
 * @return The formatted working hours string for the specified day.
 */
fun Int.formatHoursForDay(context: Context, workingHours: WorkingHours): String? {
  // The receiver uses ISO day numbers, Monday = 1 … Sunday = 7. Any other value returns null
  // instead of a string.
  return when (this) {
    1 -> formatDay(context, workingHours.monday)
    2 -> formatDay(context, workingHours.tuesday)
    3 -> formatDay(context, workingHours.wednesday)
    4 -> formatDay(context, workingHours.thursday)
    5 -> formatDay(context, workingHours.friday)
    6 -> formatDay(context, workingHours.saturday)
    7 -> formatDay(context, workingHours.sunday)
    else -> null
  }
}

/**
 * Checks if a date is between two dates.
 *
 * @param currentDate The date to check.
 * @param startDate The start date.
 * @param endDate The end date.
 * @return `true` if the date is between the start and end dates, `false` otherwise.
 */
fun isBetween(currentDate: Date, startDate: Date, endDate: Date) =
  !(currentDate.before(startDate) || currentDate.after(endDate))
