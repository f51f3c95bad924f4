/*
 * Wraps a string id with value equality on that id. create sets the id and calls
 * SafePublication.fence() before returning the instance. nextId hands out increasing decimal
 * strings from a shared counter, and format builds the PlayableId(...) text used by toString.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class PlayableId {

    @JvmField
    var id: String? = null

    override fun equals(other: Any?): Boolean {
        return other is PlayableId && id == other.id
    }

    override fun hashCode(): Int {
        // The id must be set, or the !! throws NullPointerException.
        return id!!.hashCode()
    }

    override fun toString(): String {
        return format(id)
    }

    companion object {
        @JvmField
        val sequence = AtomicInteger()

        @JvmStatic
        fun create(id: String): PlayableId {
            val playableId = PlayableId()
            playableId.id = id
            SafePublication.fence()
            return playableId
        }

        @JvmStatic
        fun nextId(): String {
            // Concurrent callers each get a distinct value, and the first call returns "1".
            return sequence.incrementAndGet().toString()
        }

        @JvmStatic
        fun format(id: String?): String {
            return StringFormat.concat("PlayableId(", id, ")")
        }
    }
}
