package app.input.key

import androidx.compose.ui.input.key.ExperimentalKeyInput

/**
 * State of the Alt keys at the moment of key event dispatch
 */
@ExperimentalKeyInput
@Deprecated(
    message = "Alt is replaced by KeyEvent.isAltPressed", level = DeprecationLevel.WARNING
)
/**
 * Deprecated only at warning level, so existing callers still compile. isCtrlOrAltPressed has a
 * default built from the two abstract checks.
 */
interface KeyModifiers {
    /**
     * Checks if either Alt key is pressed
     */
    fun isShiftPressed(): Boolean

    /**
     * Checks if the left Alt key is pressed
     */
    fun isCtrlPressed(): Boolean

    /**
     * Checks if the right Alt key is pressed
     */
    fun isAltPressed(): Boolean

    /**
     * Checks if the left or the right Alt key is pressed
     */
    fun isCtrlOrAltPressed(): Boolean = isCtrlPressed() || isAltPressed()
}
