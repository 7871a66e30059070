package app.input.key

import android.view.KeyEvent

/**
 * Alt key state backed by an Android [KeyEvent].
 */
internal class AltKeyEventAndroid(val keyEvent: KeyEvent) :
    KeyModifiers {
    /**
     * Checks if either Alt key is pressed
     */
    override fun isShiftPressed(): Boolean = isAnyAltPressedOf(keyEvent)

    /**
     * Checks if the left Alt key is pressed
     */
    override fun isCtrlPressed(): Boolean = isLeftAltPressedOf(keyEvent)

    /**
     * Checks if the right Alt key is pressed
     */
    override fun isAltPressed(): Boolean = isRightAltPressedOf(keyEvent)



    /**
     * Implementation of value equality
     */
    override fun equals(other: Any?): Boolean =
        equalsImpl(keyEvent, other)

    /**
     * Delegates to the wrapped event so the hash stays consistent with equalsImpl.
     */
    override fun  hashCode(): Int = hashCodeImpl(keyEvent)

    override fun toString() = "AltAndroid(keyEvent=$keyEvent)"

    companion object {
        /**
         * Stores the given KeyEvent reference as is, so the wrapper reflects that same event.
         */
        internal inline fun wrap(keyEvent: KeyEvent) = AltKeyEventAndroid(keyEvent)



        /**
         * Equal only to another AltKeyEventAndroid wrapping an equal KeyEvent. Any other type,
         * including null, gives false.
         */
        inline fun equalsImpl(keyEvent: KeyEvent, other: Any?): Boolean {
            if (other is AltKeyEventAndroid) {
                if (keyEvent != other.keyEvent) return false
                return true
            }
            return false
        }

        /**
         * Checks if the left Alt key is pressed
         */
        inline fun isLeftAltPressedOf(keyEvent: KeyEvent): Boolean = (keyEvent.metaState  and KeyEvent.META_ALT_LEFT_ON) != 0

        /**
         * Checks if either Alt key is pressed
         */
        inline fun isAnyAltPressedOf(keyEvent: KeyEvent): Boolean = (keyEvent.metaState and KeyEvent.META_ALT_MASK) != 0

        /**
         * Checks if the right Alt key is pressed
         */
        inline fun isRightAltPressedOf(keyEvent: KeyEvent): Boolean = (keyEvent.metaState and KeyEvent.META_ALT_RIGHT_ON) != 0

        /**
         * Same comparison that equalsImpl applies to the wrapped events.
         */
        inline fun equalsKeyEvents(keyEvent1: KeyEvent, keyEvent2: KeyEvent) = keyEvent1 == keyEvent2

        inline fun hashCodeImpl(keyEvent: KeyEvent): Int = keyEvent.hashCode()

        /**
         * Produces the same text as toString.
         */
        inline fun toStringImpl(keyEvent: KeyEvent) = "AltAndroid(keyEvent=$keyEvent)"
    }
}
