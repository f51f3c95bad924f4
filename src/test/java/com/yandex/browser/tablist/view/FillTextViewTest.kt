/*
 * Checks that FillTextView keeps its maxLines while laid out with zero height. Once laid out with
 * a height, it lowers maxLines to the number of lines that fit, never going above the value set
 * before.
 */
package com.yandex.browser.tablist.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FillTextViewTest {
    @Test
    fun onceLaidOutWithAHeightTheViewKeepsTheLinesThatFit() {
        val view = FillTextView(RuntimeEnvironment.getApplication())
        view.text = "A tab title long enough to wrap over several lines of the tab card"
        view.maxLines = 10

        view.layout(0, 0, 120, 0)
        assertEquals(10, view.maxLines)

        view.layout(0, 0, 120, 40)
        assertEquals(minOf(10, view.countFittingLines(view.text)), view.maxLines)
        assert(view.maxLines < 10) { "maxLines ${view.maxLines}" }
    }
}
