/*
 * Mutable holder of an integer width and height plus a float x and y position.
 */
package app.device.state

data class MeasureSize(
    var width:Int,
    var height:Int,
    var x:Float,
    var y:Float
)
