/*
 * Declares a title and subtitle that every implementing type exposes.
 */
package app.model

interface Labeled {
    val title: String
    val subtitle: String
}
