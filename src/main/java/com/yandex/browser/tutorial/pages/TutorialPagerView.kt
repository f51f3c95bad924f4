/*
 * A ViewPager that notifies registered callbacks when a touch starts and when it ends. It lets a
 * gesture detector consume events before the normal paging logic sees them.
 */
package com.yandex.browser.tutorial.pages

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.ViewPager
import unnamed.TouchCallbackList
import unnamed.ViewCallback2

class TutorialPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    @JvmField
    val gestureHelper: GestureDetectorCompat = GestureDetectorCompat(
        context,
        ViewCallback2(this, 27),
        null,
    )

    @JvmField
    val touchCallbacks: TouchCallbackList = TouchCallbackList()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking strips the pointer index bits so the action comparisons still match.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                for (callback in touchCallbacks) {
                    callback.onTouchDown()
                }
            }

            // Cancel counts as an end, so a gesture taken over by a parent still reports touch up.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                for (callback in touchCallbacks) {
                    callback.onTouchUp()
                }
            }
        }
        // During a fake drag the detector is not fed the event, because of short-circuiting. In
        // both cases the ViewPager's own handling is skipped.
        val handled = isFakeDragging || gestureHelper.onTouchEvent(event)
        return if (handled) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
