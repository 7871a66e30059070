/*
 * Room type converters that store string and int lists as Gson JSON text, dates as formatted text,
 * and calendars as epoch milliseconds, each writer paired with its reader.
 */
package app.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Converters {
    @TypeConverter
    fun stringListToString(list: MutableList<String>?): String? = Gson().toJson(list)

    @TypeConverter
    fun intListToString(list: MutableList<Int>?): String? = Gson().toJson(list)

    @TypeConverter
    fun dateToString(date: Date): String {
        // Same pattern and default locale as stringToDate, so text written here parses back there;
        // changing one pattern alone breaks reading stored values.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ yyyy-MM-dd", Locale.getDefault())
        return format.format(date)
    }

    @TypeConverter
    @Throws(ParseException::class)
    fun stringToDate(value: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ yyyy-MM-dd", Locale.getDefault())
        return format.parse(value)
    }

    @TypeConverter
    fun calendarToMillis(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun millisToCalendar(millis: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
    }

    @TypeConverter
    fun stringToStringList(value: String?): MutableList<String>? = Gson().fromJson(
        value,
        object : TypeToken<ArrayList<String>>() {}.type
    )

    /**
     * The TypeToken tells Gson the element type, so JSON numbers come back as Int.
     */
    @TypeConverter
    fun stringToIntList(value: String?): MutableList<Int>? = Gson().fromJson(
        value,
        object : TypeToken<ArrayList<Int>>() {}.type
    )

}
