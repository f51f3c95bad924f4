/*
 * Runs ListenerRegistry5 with both constructor arguments, true and false, checking insertion
 * order, duplicate skipping, removal, clearing and forEach.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerRegistry5Test {
    @Test
    fun copyOnWriteKeepsOrderSkipsDuplicatesAndSurvivesAThrowingListener() {
        val registry = ListenerRegistry5(true)
        registry.add("a")
        registry.add("b")
        // Adding a again is ignored, and a keeps its first place.
        registry.add("a")
        // addAll skips b, which is already present, and appends c, d and e in order.
        registry.addAll(listOf("b", "c", "d", "e"))
        registry.remove("c")
        assertEquals(listOf("a", "b", "d", "e"), registry.getListeners().toList())

        val seen = ArrayList<Any?>()
        // forEach keeps going after the listener throws at b, so d and e are still seen and the
        // exception never reaches the test.
        registry.forEach {
            seen.add(it)
            if (it == "b") throw IllegalStateException()
        }
        assertEquals(listOf("a", "b", "d", "e"), seen)

        registry.remove("a")
        registry.remove("b")
        registry.remove("d")
        registry.remove("e")
        // Once every listener is removed, the registry compares equal to an empty set.
        assertEquals(emptySet<Any?>(), registry.getListeners())
    }

    @Test
    fun lockedModeUsesItsOwnSet() {
        val registry = ListenerRegistry5(false)
        registry.add("a")
        registry.add("b")
        registry.add("a")
        // The repeated add did not count twice, so one remove drops a completely.
        registry.remove("a")
        val seen = ArrayList<Any?>()
        registry.forEach { seen.add(it) }
        assertEquals(listOf("b"), seen)
        registry.clear()
        assertEquals(emptySet<Any?>(), registry.getListeners())
    }

    @Test
    fun lockedModeAddAllReachesForEach() {
        val registry = ListenerRegistry5(false)
        registry.add("a")
        // In mode false, addAll feeds the same set that forEach walks, keeping a once and
        // appending b.
        registry.addAll(listOf("a", "b"))
        val seen = ArrayList<Any?>()
        registry.forEach { seen.add(it) }
        assertEquals(listOf("a", "b"), seen)
    }
}
