package app.database

import androidx.room.TypeConverter
import s.l.y.g.t.be.a
import s.l.y.g.t.wd.e
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Converters {
    @TypeConverter
    fun stringListToString(list: MutableList<String>?): String? = e().z(list)

    @TypeConverter
    fun intListToString(list: MutableList<Int>?): String? = e().z(list)

    /**
     * A new formatter is built per call because SimpleDateFormat instances are not thread-safe.
     */
    @TypeConverter
    fun dateToString(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

    @TypeConverter
    @Throws(ParseException::class)
    fun stringToDate(value: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ yyyy-MM-dd", Locale.getDefault())
        return format.parse(value)
    }

    /**
     * Only the instant is stored; the calendar's time zone is lost.
     */
    @TypeConverter
    fun calendarToMillis(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun millisToCalendar(millis: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
    }

    @TypeConverter
    fun stringToStringList(value: String?): MutableList<String>? = e().o(
        value,
        object : a<ArrayList<String>>() {}.h()
    )

    @TypeConverter
    fun stringToIntList(value: String?): MutableList<Int>? = e().o(
        value,
        object : a<ArrayList<Int>>() {}.h()
    )

}
