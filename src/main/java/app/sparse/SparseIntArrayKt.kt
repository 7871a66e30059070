/*
 * Collection-style helpers for SparseIntArray: operators for + and index assignment, size and
 * membership checks, defaulted lookups, conditional removal, iteration and forEach. They all work
 * through index access (indexOfKey, keyAt, valueAt) on the array's sorted keys.
 */
package app.sparse

import android.util.SparseIntArray

operator inline fun SparseIntArray.plus(other: SparseIntArray): SparseIntArray {
    // Capacity fits both operands, and other is copied second, so its value wins on a shared key:
    // {1:5} + {1:7} gives {1:7}; neither operand changes.
    return SparseIntArray(size() + other.size()).also {
        it.putAll(this)
        it.putAll(other)
    }
}

operator inline fun SparseIntArray.set(key: Int, value: Int) {
    put(key, value)
}

inline val SparseIntArray.size: Int get() = size()

inline fun SparseIntArray.isEmpty(): Boolean = size() == 0

inline fun SparseIntArray.isNotEmpty(): Boolean = size() != 0

inline fun SparseIntArray.containsKey(key: Int): Boolean {
    return indexOfKey(key) >= 0
}

inline fun SparseIntArray.contains(key: Int): Boolean {
    return indexOfKey(key) >= 0
}

inline fun SparseIntArray.containsValue(value: Int): Boolean {
    return indexOfValue(value) >= 0
}

fun SparseIntArray.getOrDefault(key: Int, defaultValue: Int): Int {
    return get(key, defaultValue)
}

/**
 * Unlike getOrDefault, the fallback lambda runs only when the key is absent.
 */
fun SparseIntArray.getOrElse(key: Int, defaultValue: () -> Int): Int {
    val index = indexOfKey(key)
    return if (index >= 0) {
        valueAt(index)
    } else defaultValue()
}

fun SparseIntArray.putAll(other: SparseIntArray) {
    for (i in 0 until other.size) {
        put(other.keyAt(i), other.valueAt(i))
    }
}

fun SparseIntArray.remove(key: Int, value: Int): Boolean {
    val index = indexOfKey(key)
    // Removes only when the key holds exactly this value; {2:9}.remove(2, 8) returns false and
    // keeps the entry.
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

fun SparseIntArray.keyIterator(): IntIterator {
    return object : IntIterator() {
        var index = 0

        override fun hasNext(): Boolean {
            // Reads size on each call, so it tracks the array as it is now; keys come in ascending
            // order.
            return index < size
        }

        override fun nextInt(): Int {
            return keyAt(index++)
        }
    }
}

fun SparseIntArray.valueIterator(): IntIterator {

    return object : IntIterator() {
        var index = 0

        override fun hasNext(): Boolean {
            return index < size
        }

        override fun nextInt(): Int {
            return valueAt(index++)
        }
    }
}

inline fun SparseIntArray.forEach(action: (key: Int, value: Int) -> Unit) {
    for (i in 0 until size()) {
        action(keyAt(i), valueAt(i))
    }
}
