/*
 * Checks the balloon container's entry animation. The container holds a single child and throws
 * IllegalStateException when a second one is added. When it is attached, the child starts fully
 * transparent and offset by a dimension: -shift on x for LEFT and -shift on y for DOWN. The child
 * then animates back to no offset and full opacity.
 */
package com.yandex.smartcamera.search.view.balloon

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BalloonDirection
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BalloonContainerTest {

    @Test
    fun theChildSlidesInFromTheSideOfTheDirectionAndFadesIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val shift = activity.resources.getDimension(2131169679)

        val left = BalloonContainer(activity).apply { animationDirection = BalloonDirection.LEFT }
        val leftChild = View(activity)
        left.addView(leftChild)
        assertThrows(IllegalStateException::class.java) { left.addView(View(activity)) }
        val down = BalloonContainer(activity).apply { animationDirection = BalloonDirection.DOWN }
        val downChild = View(activity)
        down.addView(downChild)

        // The offsets are read right after attaching, before the looper runs, so they show the
        // animation's starting values.
        root.addView(left)
        root.addView(down)
        assertEquals(-shift, leftChild.translationX, 0f)
        assertEquals(0f, leftChild.alpha, 0f)
        assertEquals(-shift, downChild.translationY, 0f)

        // Five seconds on the main looper runs the animation to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0f, leftChild.translationX, 0f)
        assertEquals(1f, leftChild.alpha, 0f)
    }
}
