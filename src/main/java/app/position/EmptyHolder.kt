/*
 * An empty marker class with no fields or behavior.
 */
package app.position

class EmptyHolder
