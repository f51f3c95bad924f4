/*
 * Runs a suspending task for each registered listener and publishes the result to that listener's
 * observable state only when it differs.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

class ListenerDispatcher {
    lateinit var scope: CoroutineScope
    lateinit var listeners: CopyOnWriteArrayList<ListenerEntry>
    lateinit var sessions: LinkedHashMap<Any?, Any?>

    suspend fun dispatchToListeners(task: suspend (ListenerEntry) -> List<Any?>) {
        // Entries whose state holder has been collected are dropped after the pass
        val released = ArrayList<ListenerEntry>()
        // The copy-on-write list iterates over a snapshot, so removing released entries after the
        // loop cannot disturb it.
        for (entry in listeners) {
            val holder = entry.stateRef.get()
            if (holder == null) {
                released.add(entry)
                continue
            }
            val items = task(entry)
            val state = holder as MutableObservableValue
            // Uses equals, so a new list equal to the current value is not republished.
            if (items != state.value) {
                state.publish(items)
            }
        }

        if (released.isNotEmpty()) {
            listeners.removeAll(released)
        }
    }
}
