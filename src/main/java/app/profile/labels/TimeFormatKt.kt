package app.profile.labels

import android.text.format.DateFormat
import java.util.Calendar

/**
 * Branches are tried in order, so Today and Yesterday win over the week and year labels. Month and
 * weekday names follow the default locale.
 */
fun formatSmsTime(smsTimeInMillis: Long): String? {
    val smsTime = Calendar.getInstance()
    smsTime.setTimeInMillis(smsTimeInMillis)
    val now = Calendar.getInstance()
    val yesterday = Calendar.getInstance()
    // Yesterday has its own year check, so on January 1 a message from December 31 still reads
    // Yesterday.
    yesterday.add(Calendar.DATE, -1)
    val sameYear = now[Calendar.YEAR] == smsTime[Calendar.YEAR]
    return when {
        // if sms time is today, return 'Today 00:00'
        sameYear && now[Calendar.DAY_OF_YEAR] == smsTime[Calendar.DAY_OF_YEAR] -> "Today " + DateFormat.format(
            "H:mm",
            smsTime
        )

        // if the sms time is yesterday, return 'Yesterday 00:00'
        yesterday[Calendar.YEAR] == smsTime[Calendar.YEAR] &&
                yesterday[Calendar.DAY_OF_YEAR] == smsTime[Calendar.DAY_OF_YEAR] -> "Yesterday " + DateFormat.format(
            "H:mm",
            smsTime
        )

        // if sms time in current week, return day of week
        sameYear && now[Calendar.WEEK_OF_YEAR] == smsTime[Calendar.WEEK_OF_YEAR] &&
                Math.abs(now[Calendar.DAY_OF_YEAR] - smsTime[Calendar.DAY_OF_YEAR]) < 7 -> DateFormat.format(
            "EEEE H:mm",
            smsTime
        ).toString()

        // if sms time in current year, return day and month of year
        sameYear -> DateFormat.format(
            "MMMM d, H:mm",
            smsTime
        ).toString()

        // else, return the full date
        else -> DateFormat.format("MMMM dd, yyyy H:mm", smsTime).toString()
    }
}
