/*
 * Holds one mutable integer position; no bounds checks are applied.
 */
package app.position

class PositionCursor(var position: Int)
