/*
 * Produces a rotated copy of a fixed request list and tracks the latest timestamp recorded for the
 * list's last request. Depending on the repeat mode, the copy starts from the first item or from a
 * recorded current index. Callers record progress through updateCurrentIndex and
 * updateLatestTimestamp, and getRotatedItems reads that shared state under the mutex.
 */
package unnamed

class RotatingQueue {
    var currentIndex = 0
    lateinit var repeatMode: ReadabilityProvider
    lateinit var items: List<Request2>
    private var lastTimestamp: Long? = null
    lateinit var mutex: LazyInitializer

    suspend fun updateLatestTimestamp(request: Request2, timestamp: Long) {
        // Only the last request, matched by identity rather than equality, can advance the
        // timestamp, and taking the max means the timestamp never moves backwards.
        if (request !== items.last()) return

        mutex.lock()
        try {
            lastTimestamp = listOf(lastTimestamp ?: timestamp, timestamp).max()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun updateCurrentIndex(request: Request2) {
        val indexToUpdate = items.indexOfFirst { it === request }
        mutex.lock()
        try {
            currentIndex = indexToUpdate
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getRotatedItems(timestampUtcMillis: Long): List<Request2> {
        val rotateMode = repeatMode
        val items = this.items

        mutex.lock()
        try {
            val firstItemIndex =
                when (rotateMode) {
                    StartFromFirst -> 0
                    StartFromCurrent, is StickyRetryInterval -> currentIndex
                }
            val rotatedItems = buildList {
                for (offset in items.indices) {
                    val index = (firstItemIndex + offset) % items.size
                    add(items[index])
                }
            }
            // A null lastTimestamp makes the let yield null, which passes the != false check, so
            // the first sticky call counts as a new block.
            val isNewActiveBlock =
                firstItemIndex != 0 &&
                    rotateMode is StickyRetryInterval &&
                    lastTimestamp?.let { previousTimestamp ->
                        val stickyIntervalMillis = rotateMode.interval.inWholeMilliseconds
                        val timeSincePreviousMillis =
                            timestampUtcMillis - previousTimestamp
                        timeSincePreviousMillis >= stickyIntervalMillis
                    } != false
            // Within the sticky interval the timestamp is left unchanged, so the interval keeps
            // counting from when the block began.
            if (firstItemIndex != 0 && !isNewActiveBlock) {
                return rotatedItems
            }
            lastTimestamp = listOf(lastTimestamp ?: timestampUtcMillis, timestampUtcMillis).max()

            // Once the sticky interval has elapsed, the last item is moved to the end of the rotation.
            return if (isNewActiveBlock) {
                // For example, items [A,B,C] with currentIndex 1 rotate to [B,C,A], and a new
                // block turns that into [B,A,C].
                rotatedItems.filter { it !== items.last() } + listOf(items.last())
            } else {
                rotatedItems
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
