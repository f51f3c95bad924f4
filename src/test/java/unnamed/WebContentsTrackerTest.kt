/*
 * Drives WebContentsTracker with two proxy WebContents and one counting listener. It checks that
 * visibility updates maintain the visible set, and that destroying contents clears them from the
 * active, hidden and visible state. Each of the five changes made here reaches the listener once.
 */
package unnamed

import java.lang.reflect.Proxy
import org.chromium.content_public.browser.WebContents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class WebContentsTrackerTest {
    /**
     * A dynamic proxy whose equals and hashCode follow identity, so two proxies are distinct set
     * members; every other method returns null.
     */
    private fun contents(): WebContents =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebContents::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> null
            }
        } as WebContents

    @Test
    fun visibilityAndDestructionUpdateTheSetsAndTellEachListener() {
        val tracker = WebContentsTracker()
        var calls = 0
        tracker.listeners.add { calls++ }
        val first = contents()
        val second = contents()

        tracker.updateVisibility(first, true)
        tracker.updateVisibility(second, true)
        tracker.updateVisibility(first, false)
        assertEquals(setOf(second), tracker.visibleContents)
        assertEquals(3, calls)

        tracker.activeContents = second
        tracker.hiddenContents.add(first)
        tracker.onContentsDestroyed(first)
        assertSame(second, tracker.activeContents)
        assertEquals(emptySet<WebContents>(), tracker.hiddenContents)
        tracker.onContentsDestroyed(second)
        assertNull(tracker.activeContents)
        assertEquals(emptySet<WebContents>(), tracker.visibleContents)
        // Three visibility updates plus two destructions give 3 + 2 = 5 calls.
        assertEquals(5, calls)
    }
}
