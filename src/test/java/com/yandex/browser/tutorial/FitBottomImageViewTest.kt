/*
 * Lays out FitBottomImageView with a 100 by 50 drawable and maps the drawable's bounds through the
 * image matrix. The result must show the image scaled to fit, centred across and aligned to the
 * bottom.
 */
package com.yandex.browser.tutorial

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FitBottomImageViewTest {

    private fun shownRect(width: Int, height: Int): RectF {
        val view = FitBottomImageView(RuntimeEnvironment.getApplication())
        view.setImageDrawable(GradientDrawable().apply { setSize(100, 50) })
        view.layout(0, 0, width, height)
        view.draw(Canvas())
        return RectF(0f, 0f, 100f, 50f).also { view.getImageMatrix().mapRect(it) }
    }

    @Test
    fun theImageIsFittedCentredAcrossAndAlignedToTheBottom() {
        // At 300 by 400, a scale of 3 fits the width, giving 300 by 150 placed at the bottom from
        // 250 to 400. At 400 by 150, a scale of 3 fits the height, giving 300 wide centred from 50
        // to 350.
        assertEquals(RectF(0f, 250f, 300f, 400f), shownRect(300, 400))
        assertEquals(RectF(50f, 0f, 350f, 150f), shownRect(400, 150))
    }
}
