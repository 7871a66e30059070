/*
 * Names the login state and gives its integer codes, which are not consecutive.
 */
package app.session

object LoginStateConstants {
    const val NAME = "LoginState"
    const val STATE_INVALID = -1
    const val STATE_IDLE = 0
    const val STATE_SUCCESS = 2
    const val STATE_LOGGING_IN = 6
    const val STATE_TIMEOUT = 10
}
