/*
 * Holds a concurrent queue of pending entries and removes the first entry whose key equals a given
 * entry's key.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue

class PendingQueue {

    var queue: ConcurrentLinkedQueue<PendingEntry>? = null

    fun removeMatching(entry: PendingEntry) {
        val pending = queue!!
        val iterator = pending.iterator()
        var match: PendingEntry? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.key == entry.key) {
                match = next
                break
            }
        }
        // Without a match, null is passed to remove and the queue is left unchanged.
        pending.remove(match)
    }
}
