package app.task2

/**
 * Receiver of the profile-task functions in ProfileTask.kt.
 */
object LabelType
