package app.prefs

// supports encryption and decryption of string, boolean, and long
interface ValueCipher {
    // string
    fun encryptString(input: String): String

    fun decryptString(input: String): String

    // boolean
    fun encryptBoolean(input: Boolean): Boolean

    /**
     * Booleans and longs keep their type, so encrypted values fit the matching typed preference
     * slots.
     */
    fun decryptBoolean(input: Boolean): Boolean

    // long
    fun encryptLong(input: Long): Long

    fun decryptLong(input: Long): Long
}
