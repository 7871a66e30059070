/*
 * An empty class with no state or members beyond its constructor.
 */
package app.network.placeholder

class EmptyPlaceholder()
