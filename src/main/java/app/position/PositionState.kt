/*
 * Boxes one mutable integer position; any int value is accepted.
 */
package app.position

class PositionState(var position: Int)
