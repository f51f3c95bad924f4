/*
 * Checks that the sticker pager mirrors itself and an existing child horizontally for
 * right-to-left, by setting scaleX to -1 on both, and sets both back to 1 for left-to-right.
 */
package ru.yandex.androidkeyboard.sticker

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerViewPagerTest {

    @Test
    fun pagesFlipWithTheLayoutDirection() {
        val pager = StickerViewPager(RuntimeEnvironment.getApplication())
        val before = View(pager.context)
        pager.addView(before)
        // onRtlPropertiesChanged is called directly, so the result doesn't depend on how the view
        // system resolves the direction.
        pager.onRtlPropertiesChanged(View.LAYOUT_DIRECTION_RTL)
        assertEquals(-1f, pager.scaleX)
        assertEquals(-1f, before.scaleX)
        pager.onRtlPropertiesChanged(View.LAYOUT_DIRECTION_LTR)
        assertEquals(1f, pager.scaleX)
        assertEquals(1f, before.scaleX)
    }
}
