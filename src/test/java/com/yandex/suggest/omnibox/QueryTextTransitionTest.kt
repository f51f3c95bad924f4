/*
 * Checks which blend a query text transition starts from when a new picture arrives. A picture
 * whose text matches the current blend's end keeps that blend and its fraction. A new text after a
 * finished blend starts a fresh blend from the old end at fraction 0, and a new text mid-blend
 * gets no blend.
 */
package com.yandex.suggest.omnibox

import android.graphics.Picture
import android.widget.EditText
import com.yandex.suggest.omnibox.animations.ViewBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QueryTextTransitionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val bounds = ViewBounds(0, 0, 100, 40)
    private val start = QueryTextPicture("ya", Picture())
    private val end = QueryTextPicture("yandex", Picture())

    private fun transition(fraction: Float, picture: QueryTextPicture) = QueryTextTransition(
        EditText(context), BoundedScrollView(context), QueryTextBlend(bounds, start, end, fraction), picture, bounds)

    @Test
    fun newPictureReusesAMatchingCheckpointOrStartsFromARestingBlend() {
        // The new picture's text matches the end picture, so the running blend is kept with its
        // 0.5 fraction.
        val reused = transition(0.5f, QueryTextPicture("yandex", Picture())).blend!!
        assertSame(start, reused.startPicture)
        assertSame(end, reused.endPicture)
        assertEquals(0.5f, reused.fraction)

        val fresh = QueryTextPicture("yandex maps", Picture())
        val fromEnd = transition(1f, fresh).blend!!
        assertSame(end, fromEnd.startPicture)
        assertSame(fresh, fromEnd.endPicture)
        assertEquals(0f, fromEnd.fraction)

        // Fraction 0.5 is mid-blend and the text matches neither picture, so blend is null.
        assertNull(transition(0.5f, fresh).blend)
    }
}
