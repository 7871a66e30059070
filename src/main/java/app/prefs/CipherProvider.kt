/*
 * Exposes a ValueCipher and a Codec together from one provider.
 */
package app.prefs

interface CipherProvider {
    val valueCipher: ValueCipher
    val codec: Codec
}
