package app.task2

/**
 * Receiver of the profile-task functions in ProfileTask.kt; callers also name it as F, TITLE or LOCATION.
 */
object LabelType {
    val F get() = LabelType
    val TITLE get() = LabelType
    val LOCATION get() = LabelType
}
