package app.profile.labels

import java.util.Calendar

object DateUtils3 {
    /**
     * The moment exactly [age] years before now.
     */
    fun ageToMillis(age: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -age)
        return calendar.timeInMillis
    }
}
