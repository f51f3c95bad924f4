/*
 * Runs dispatchToListeners over three entries whose state is held by weak reference, checking that
 * only a changed value is published and that a cleared entry is dropped from the list.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ListenerDispatcherTest {
    /**
     * Counts publish calls, so the test can tell a skipped publish from one that wrote an equal
     * value.
     */
    private class State(override var value: Any?) : MutableObservableValue {
        var published = 0
        override fun publish(value: Any?) {
            this.value = value
            published++
        }
    }

    /**
     * With a null state the WeakReference is already empty, as for a listener whose state was
     * collected.
     */
    private fun entry(state: State?) = ListenerEntry().apply { stateRef = WeakReference(state) }

    @Test
    fun publishesChangedItemsAndDropsCollectedListeners() = runBlocking {
        val changed = State(listOf("old"))
        val same = State(listOf("same"))
        val gone = entry(null)
        val dispatcher = ListenerDispatcher()
        dispatcher.listeners = CopyOnWriteArrayList(listOf(entry(changed), gone, entry(same)))

        // The lambda must not run for gone, because casting its null state would throw. It returns
        // a new list for changed and an equal list for same.
        dispatcher.dispatchToListeners { e ->
            if ((e.stateRef.get() as State) === changed) listOf("new") else listOf("same")
        }

        assertEquals(listOf("new"), changed.value)
        assertEquals(1, changed.published)
        // The list for same equals its old value, so nothing is published.
        assertEquals(0, same.published)
        assertEquals(2, dispatcher.listeners.size)
        // Two live entries remain and the cleared one is gone.
        assertEquals(false, dispatcher.listeners.contains(gone))
    }
}
