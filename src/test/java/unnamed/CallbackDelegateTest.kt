/*
 * Creates a node from a CallbackDelegate and draws it into a scope that records calls. It checks
 * that the callback runs before the content and that update swaps in another delegate's callback.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class CallbackDelegateTest {
    /**
     * Drawing operations go to a CanvasDrawScope through delegation, and only drawContent is
     * recorded.
     */
    private class RecordingScope(val calls: MutableList<String>) : ContentDrawScope, DrawScope by CanvasDrawScope() {
        override fun drawContent() {
            calls += "content"
        }
    }

    @Test
    fun drawsWithTheCurrentCallbackBehindTheContent() {
        val calls = mutableListOf<String>()
        val scope = RecordingScope(calls)
        val first: (Any?) -> Any? = { calls += "first" }
        val element = CallbackDelegate().apply { callback = first }
        val node = element.create() as CallbackEventHandler
        with(node) { scope.draw() }
        assertEquals(listOf("first", "content"), calls)

        val second: (Any?) -> Any? = { assertSame(scope, it); calls += "second" }
        val next = CallbackDelegate().apply { callback = second }
        // Delegates compare by callback: the same lambda makes two delegates equal, and a
        // different one makes them unequal.
        assertNotEquals(element, next)
        assertEquals(next, CallbackDelegate().apply { callback = second })
        next.update(node)
        calls.clear()
        with(node) { scope.draw() }
        assertEquals(listOf("second", "content"), calls)
    }

    @Test
    fun aThrowingCallbackSkipsTheContent() {
        val calls = mutableListOf<String>()
        val node = CallbackDelegate().apply { callback = { throw IllegalStateException("draw") } }.create()
        try {
            // The callback's exception escapes draw before drawContent runs, so nothing is
            // recorded.
            with(node as CallbackEventHandler) { RecordingScope(calls).draw() }
            fail()
        } catch (expected: IllegalStateException) {
        }
        assertEquals(emptyList<String>(), calls)
    }
}
