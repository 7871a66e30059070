/*
 * Declares encode and decode, each mapping one key string to another.
 */
package app.prefs

interface Codec {
    fun encode(key: String): String
    fun decode(key: String): String
}
