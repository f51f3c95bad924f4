/*
 * Top-level helpers over a flat IntArray that stores five ints per group, so group location n
 * starts at index n * 5. They also search a location-sorted anchor list and raise composition and
 * concurrency errors.
 */
package unnamed

import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Any value that is not a CompositionHandle, including null, goes to ComposeErrors.raise, and a
 * NullPointerException is thrown if that call returns.
 */
fun requireComposition(composition: CompositionHandle?): CompositionHandle {
    return composition as? CompositionHandle
        ?: ComposeErrors.raise("Inconsistent composition").let { throw NullPointerException() }
}

/**
 * Reads the fourth int of the group; location 2 reads index 13.
 */
fun getGroupAux(location: Int, iArray: IntArray): Int {
    return iArray[location * 5 + 3]
}

/**
 * Turns a binarySearchKey miss into the index where the location would go. Continuing the example
 * there, a result of -2 becomes insertion index 1.
 */
fun findInsertIndex(anchors: ArrayList<SlotAnchor>, location: Int, capacity: Int): Int {
    val index = binarySearchKey(anchors, location, capacity)
    return if (index >= 0) {
        index
    } else {
        -(index + 1)
    }
}

/**
 * The anchors must be sorted by effective location. For example, anchors [2, -3] with capacity 10
 * have effective locations [2, 7]; searching 5 ends with low 1 and returns -2.
 */
fun binarySearchKey(anchors: ArrayList<SlotAnchor>, location: Int, capacity: Int): Int {
    var low = 0
    var high = anchors.size - 1

    while (low <= high) {
        // An unsigned shift keeps the midpoint from turning negative if low + high overflows.
        val mid = (low + high) ushr 1
        // Negative anchor locations are counted from the end of the table.
        val midVal = anchors[mid].location.let { if (it < 0) capacity + it else it }
        val cmp = midVal.compareTo(location)

        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1) // not found
}

/**
 * Adds the group's fifth int to the number of set bits in the second int after an arithmetic right
 * shift by 28.
 */
fun getGroupNodeCount(location: Int, iArray: IntArray): Int {
    return iArray[location * 5 + 4] + (iArray[location * 5 + 1] shr 28).countOneBits()
}

fun throwConcurrentModification() {
    throw ConcurrentModificationException()
}

/**
 * Keeps the bits of the second int that the constant mask selects and ORs value into the result,
 * so those kept bits survive the update.
 */
fun setGroupDataIndex(location: Int, value: Int, iArray: IntArray) {
    iArray[location * 5 + 1] = iArray[location * 5 + 1] and (-67108864) or value
}
