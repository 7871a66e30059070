package app.input.key

import androidx.compose.ui.input.key.ExperimentalKeyInput
import androidx.compose.ui.input.key.KeyEventType

/**
 * Platform-specific key event.
 */
@ExperimentalKeyInput
interface KeyInputEvent {
   fun isShiftPressed(): Boolean

	fun isAltPressed(): Boolean
   fun isCtrlPressed(): Boolean
   fun isMetaPressed(): Boolean
   /**
    * Implementations may translate the code. The Android one passes the raw KeyEvent code through
    * toKeyCode rather than returning it directly.
    */
   fun keyCode(): Int

   /**
    * Alt key press states at the moment of key event dispatch.
    */
	@Deprecated("alt is replaced by isAltPressed", ReplaceWith("isAltPressed"), DeprecationLevel.ERROR)
	fun  getKeyModifiers(): KeyModifiers

	val type: KeyEventType

	/**
	 * Returns the Unicode character for the event.
	 */
	fun getUnicodeChar(): Int
}
