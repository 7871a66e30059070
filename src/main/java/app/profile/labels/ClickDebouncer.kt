package app.profile.labels

object ClickDebouncer {

    private var lastClickTime: Long = 0

    @Synchronized
    fun isRepeatedClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val timeDifference = currentClickTime - lastClickTime

        // Agar pichla click 400 milliseconds se kam pehle hua hai to it's a repeated click
        return if (timeDifference in 1..399) {
            true
        } else {
            // Only accepted clicks restart the 400 ms window; a same-millisecond click counts as
            // new.
            lastClickTime = currentClickTime
            false
        }
    }
}
