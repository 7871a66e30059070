/*
 * Wraps an Android KeyEvent behind the KeyInputEvent interface, answering each query by forwarding
 * to a companion helper that reads the wrapped event. Modifier flags and the Unicode char come
 * straight from the platform event, while the key code is passed through toKeyCode.
 * getKeyModifiers builds an AltKeyEventAndroid over the same event. Equality and hash code depend
 * only on the wrapped KeyEvent, so two wrappers around equal events compare equal.
 */
package app.input.key

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyEventType

class KeyEventAndroid(val keyEvent: KeyEvent) :
	KeyInputEvent {

	/**
	 * Recomputed through toKeyCode on every read; no value is cached.
	 */
	val keyCode:Int get() = keyCodeOfEvent(keyEvent)

	override fun isShiftPressed(): Boolean {
		return shiftPressedOf(keyEvent)
	}

	override fun getUnicodeChar(): Int {
		return unicodeCharOf(keyEvent)
	}

	override fun keyCode(): Int {
		return keyCode
	}

	override fun getKeyModifiers(): KeyModifiers {
		return keyModifiersOf(keyEvent)
	}

	override fun isMetaPressed(): Boolean {
		return metaPressedOf(keyEvent)
	}

	override fun isCtrlPressed(): Boolean {
		return ctrlPressedOf(keyEvent)
	}

	override fun isAltPressed(): Boolean {
		return altPressedOf(keyEvent)
	}

	override val type: KeyEventType get() = typeOf(keyEvent)

		/**
		* Implementation of value equality
		*/
	override fun equals(other: Any?): Boolean =
		equalsImpl(keyEvent, other)

	override fun hashCode(): Int = hashCodeImpl(keyEvent)

	/**
	 * Converts this [KeyEvent] into a user-friendly string.
	 */
	override fun toString() = "KeyEventAndroid(keyEvent=$keyEvent)"

	companion object {

		/**
		 * Checks whether two `KeyEvent`s represent the same event.
		 *
		 * @param other the other `KeyEvent`
		 * @return `true` if the events are the same.
		 */
		inline fun equalsKeyEvents(keyEvent: KeyEvent, other: KeyEvent) = keyEvent == other

		inline fun wrap(keyEvent: KeyEvent) = KeyEventAndroid(keyEvent)



		inline fun altPressedOf(keyEvent: KeyEvent) = keyEvent.isAltPressed
		inline fun ctrlPressedOf(keyEvent: KeyEvent) = keyEvent.isCtrlPressed
		inline fun metaPressedOf(keyEvent: KeyEvent) = keyEvent.isMetaPressed
		fun keyCodeOfEvent(keyEvent: KeyEvent): Int = toKeyCode(keyEvent.keyCode)
		inline fun unicodeCharOf(keyEvent: KeyEvent): Int = keyEvent.unicodeChar
		inline fun shiftPressedOf(keyEvent: KeyEvent) = keyEvent.isShiftPressed
		/**
		 * The returned wrapper masks the same metaState, reporting either Alt for its shift query,
		 * left Alt for ctrl and right Alt for alt.
		 */
		fun keyModifiersOf(keyEvent: KeyEvent): KeyModifiers = AltKeyEventAndroid.wrap(keyEvent)
		/**
		 * Only ACTION_DOWN and ACTION_UP map to a known type; any other action, such as
		 * ACTION_MULTIPLE, becomes Unknown.
		 */
		fun typeOf(keyEvent: KeyEvent): KeyEventType =
			when(keyEvent.action) {
				KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
				KeyEvent.ACTION_UP -> KeyEventType.KeyUp
				else -> KeyEventType.Unknown
			}


		/**
		 * Only another KeyEventAndroid can be equal, so a bare KeyEvent or an AltKeyEventAndroid
		 * over the same event compares false.
		 */
		inline fun equalsImpl(keyEvent: KeyEvent, other: Any?): Boolean {
			if (other is KeyEventAndroid) {
				if (keyEvent != other.keyEvent) return false
				return true
			}
			return false
		}

		inline fun hashCodeImpl(keyEvent: KeyEvent): Int = keyEvent.hashCode()

		inline fun toStringImpl(keyEvent: KeyEvent) = "KeyEventAndroid(keyEvent=$keyEvent)"
	}

}
