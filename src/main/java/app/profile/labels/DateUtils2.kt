/*
 * Date helpers in the default locale and time zone. They parse and format strings in a pattern
 * (yyyy-MM-dd by default), give a year-only age, and compare millisecond instants by calendar day.
 * isSameDay and isToday rely on clearCalendarFields to reset the time of day.
 */
package app.profile.labels

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils2 {
    
    val DEFAULT_PATTERN = "yyyy-MM-dd"

    /**
     * A null or empty string gives the current time. Otherwise parse fills the formatter's own
     * calendar, which is returned in place of the discarded Date.
     */
    fun parseCalendar(dateString: String?, pattern: String = DEFAULT_PATTERN): Calendar {
        return if (dateString.isNullOrEmpty()) {
            Calendar.getInstance()
        } else {
            val format = java.text.SimpleDateFormat(pattern, Locale.getDefault())
            format.parse(dateString)
            format.calendar
        }
    }

    /**
     * Only the years are subtracted, so month and day are ignored. A birth year of 1990 gives 30
     * whenever the current year is 2020, even before the birthday. An empty string gives 0.
     */
    fun calculateAge(dateString: String, pattern: String = DEFAULT_PATTERN): Int {
        if (dateString.isEmpty()) return 0
        
        val format = java.text.SimpleDateFormat(pattern, Locale.getDefault())
        format.parse(dateString)
        val year = format.calendar.get(Calendar.YEAR)
        
        return Calendar.getInstance().get(Calendar.YEAR) - year
    }

    /**
     * The month is zero-based as in Calendar, so passing 0 yields 01 in the output. The time of
     * day is left at the current time but isn't formatted.
     */
    fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val format = java.text.SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault())
        return format.format(calendar.time)
    }

    /**
     * Clears specified calendar fields (sets them to 0).
     */
    fun clearCalendarFields(calendar: Calendar, vararg calendarField: Int) {
        for (i in calendarField) {
            calendar.set(i, 0)
        }
    }

    /**
     * Both instants are moved to midnight of their own day in the default time zone. The days
     * match exactly when those midnights are equal.
     */
    fun isSameDay(inputTimeMills1: Long, inputTimeMills2: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = inputTimeMills1
        clearCalendarFields(
            calendar,
            Calendar.HOUR_OF_DAY,
            Calendar.MINUTE,
            Calendar.SECOND,
            Calendar.MILLISECOND
        )
        val theDayOfInputTime = calendar.timeInMillis
        calendar.timeInMillis = inputTimeMills2
        clearCalendarFields(
            calendar,
            Calendar.HOUR_OF_DAY,
            Calendar.MINUTE,
            Calendar.SECOND,
            Calendar.MILLISECOND
        )
        val todayZero = calendar.timeInMillis
        return theDayOfInputTime == todayZero
    }

    fun isToday(inputTimeMills: Long): Boolean {
        return isSameDay(inputTimeMills, System.currentTimeMillis())
    }

    /**
     * Returns 23:59:59.000 on the same day, so the last 999 milliseconds of the day fall after it.
     */
    fun endOfDayMillis(inputTimeMills1: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = inputTimeMills1
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }
}
