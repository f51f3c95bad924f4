/*
 * Holds listener objects in one of two modes fixed at construction. In copyOnWrite mode each
 * change builds a new array under the lock and publishes it, with a matching ordered set, through
 * volatile fields, so forEach and getListeners read without locking. Otherwise a LinkedHashSet is
 * changed and iterated under the lock. In both modes, add and addAll skip entries already present
 * and keep insertion order.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

class ListenerRegistry5(val copyOnWrite: Boolean) {
    val lock = Any()
    val listeners = LinkedHashSet<Any>()

    @Volatile
    var snapshot: Array<Any?> = EMPTY_ARRAY

    @Volatile
    var snapshotSet: Set<Any?> = emptySet()

    fun add(o: Any) {
        synchronized(lock) {
            // The scan stops at the first equal entry, so adding an existing listener changes
            // nothing; otherwise the new array is one longer, with the listener last.
            if (copyOnWrite) {
                val current = snapshot
                var i = 0
                while (true) {
                    if (i >= current.size) {
                        val os = arrayOfNulls<Any?>(current.size + 1)
                        System.arraycopy(current, 0, os, 0, current.size)
                        os[current.size] = o
                        updateSnapshot(os)
                        break
                    } else {
                        if (current[i] == o) break
                        i++
                    }
                }
            } else {
                listeners.add(o)
            }
        }
    }

    /**
     * Works on the array snapshot in copyOnWrite mode and on the locked set otherwise. Entries
     * already present are skipped, and new ones follow the existing ones in list order.
     */
    fun addAll(list: List<Any>) {
        if (list.isEmpty()) {
            return
        }
        synchronized(lock) {
            if (!copyOnWrite) {
                listeners.addAll(list)
                return
            }
            val current = snapshot
            val added = ArrayList<Any>(list.size)
            for (o in list) {
                if (!current.contains(o)) {
                    added.add(o)
                }
            }
            if (!added.isEmpty()) {
                val arr = arrayOfNulls<Any?>(added.size + current.size)
                System.arraycopy(current, 0, arr, 0, current.size)
                for (i in 0 until added.size) {
                    arr[current.size + i] = added[i]
                }
                updateSnapshot(arr)
            }
        }
    }

    fun remove(o: Any) {
        synchronized(lock) {
            if (copyOnWrite) {
                val current = snapshot
                var index = -1
                for (i in current.indices) {
                    if (current[i] == o) {
                        index = i
                        break
                    }
                }
                // Removing b from [a, b, c] copies the one entry before index 1 and the one after
                // it, giving [a, c]. A single-entry array is replaced by the shared EMPTY_ARRAY.
                if (index >= 0) {
                    if (current.size == 1) {
                        updateSnapshot(EMPTY_ARRAY)
                        return
                    }
                    val os = arrayOfNulls<Any?>(current.size - 1)
                    System.arraycopy(current, 0, os, 0, index)
                    System.arraycopy(current, index + 1, os, index, (current.size - index) - 1)
                    updateSnapshot(os)
                    return
                }
                return
            }
            listeners.remove(o)
        }
    }

    fun clear() {
        synchronized(lock) {
            if (copyOnWrite) {
                updateSnapshot(EMPTY_ARRAY)
            } else {
                listeners.clear()
            }
        }
    }

    fun getListeners(): Set<Any?> {
        // In the locked mode this returns the live set itself, not a copy.
        return if (copyOnWrite) snapshotSet else listeners
    }

    /**
     * Every caller shown holds the lock. The array is published first, and the set is then rebuilt
     * from it in array order.
     */
    fun updateSnapshot(c: Array<Any?>) {
        var ls: Set<Any?>
        snapshot = c
        if (c.isEmpty()) {
            ls = emptySet()
        } else {
            val linkedSet = LinkedHashSet<Any?>(c.size)
            for (obj in c) {
                linkedSet.add(obj)
            }
            ls = linkedSet
        }
        snapshotSet = ls
    }

    fun forEach(function: (Any?) -> Unit) {
        if (copyOnWrite) {
            // Iterates the snapshot read once at the start, so listeners added or removed during
            // the loop do not affect this pass.
            for (obj in snapshot) {
                // A throwing listener is logged, as on the locked path, and the remaining
                // listeners still run.
                runCatching { function(obj) }.exceptionOrNull()?.let { Log3.error(it, "forEach") }
            }
        } else {
            // Callbacks run while the lock is held, so an add or remove from another thread waits
            // until iteration ends.
            synchronized(lock) {
                for (listener in listeners) {
                    try {
                        function(listener)
                    } catch (e: Throwable) {
                        Log3.error(e, "forEach")
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)
    }
}
