/*
 * Declares a class whose single method, reset, has an empty body.
 */
package app.noop

class Placeholder {

    fun reset() {
    }

}
