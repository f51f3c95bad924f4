/*
 * Checks where AnimatedBoneView draws its shimmer band for a given progress. The band spans the
 * full view height, and its left edge is progress times the sum of the view width and the band
 * width, minus the band width.
 */
package com.yandex.browser.flexntp.contenttypes.skeleton

import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnimatedBoneViewTest {

    @Test
    fun theShimmerBandIsDrawnWhereTheProgressPutsIt() {
        val context = RuntimeEnvironment.getApplication()
        val view = AnimatedBoneView(context)
        view.layout(0, 0, 600, 50)
        view.clearAnimation()

        val band = FloatArray(4)
        view.progress = 0.5f
        view.draw(object : Canvas() {
            // Only the last drawRect call is kept, so the band must be the final rectangle the
            // view draws.
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                band[0] = left; band[1] = top; band[2] = right; band[3] = bottom
            }
        })
        // Half way from fully off the left edge (-band) to fully off the right (600).
        val width = 100f * context.resources.displayMetrics.density
        val left = 0.5f * (600f + width) - width
        assertEquals(listOf(left, 0f, left + width, 50f), band.toList())
    }
}
