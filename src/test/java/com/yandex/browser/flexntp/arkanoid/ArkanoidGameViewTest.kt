package com.yandex.browser.flexntp.arkanoid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArkanoidGameViewTest {

    private fun ArkanoidGameView.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun thePaddleFollowsTheDragInsideTheViewAndStopsAtTheBall() {
        val view = ArkanoidGameView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 1000, 800)
        val slider = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)
        var taps = 0
        // The paddle spans 400..600 at y 700; the ball (radius 20) rests on it at x 480..520.
        view.configure(
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), slider, emptyList(),
            400f, 700f, ColorDrawable(0), 20f, 500f, null, { taps++ }
        )
        fun paddleX(): Float {
            var x = Float.NaN
            view.draw(object : Canvas() {
                override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                    if (bitmap === slider) x = left
                }
            })
            return x
        }

        view.touch(MotionEvent.ACTION_DOWN, 450f, 710f)
        view.touch(MotionEvent.ACTION_MOVE, 1450f, 710f)
        assertEquals(800f, paddleX())
        // Dragged back past the ball: it stops at the ball's right side.
        view.touch(MotionEvent.ACTION_MOVE, 0f, 710f)
        assertEquals(520f, paddleX())
        view.touch(MotionEvent.ACTION_UP, 0f, 710f)
        view.touch(MotionEvent.ACTION_MOVE, 300f, 710f)
        assertEquals(520f, paddleX())

        // The first press launched the ball; a tap in the upper half during play is reported.
        view.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        assertEquals(1, taps)
        view.release()
    }
}
