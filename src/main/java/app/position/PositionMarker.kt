/*
 * Mutable wrapper around a single integer position, without range checks.
 */
package app.position

class PositionMarker(var position: Int)
