/*
 * Bitwise helpers for Byte and Short that widen to Int, apply the operation, then truncate back to
 * the original width.
 */
package app.mivenia

infix fun Byte.andByte(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()
infix fun Short.andShort(other: Short): Short = (toInt() and other.toInt()).toShort()

/**
 * Inverting 0x0F gives -16, the signed byte 0xF0.
 */
fun Byte.invByte(): Byte = this.toInt().inv().toByte()
fun Short.invShort(): Short = this.toInt().inv().toShort()

infix fun Byte.orByte(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()
infix fun Short.orShort(other: Short): Short = (toInt() or other.toInt()).toShort()

infix fun Byte.xorByte(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()
infix fun Short.xorShort(other: Short): Short = (toInt() xor other.toInt()).toShort()
