/*
 * Yields a SparseArrayCompat's values by index, in ascending key order, without their keys.
 */
package app.animation

import androidx.collection.SparseArrayCompat

class SparseArrayIterator<T>(private val array: SparseArrayCompat<T>) : Iterator<T> {

    private var index: Int = 0

    override fun hasNext(): Boolean = array.size() > index

    override fun next(): T = array.valueAt(index++)
}
