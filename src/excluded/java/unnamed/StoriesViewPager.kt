/*
 * A ViewPager that forwards touch-down and touch-up/cancel to its registered listeners and feeds
 * each event to a gesture detector. Which override handles touches depends on the div-stories
 * flag, set by the feature or by a config key. When the flag is on, dispatchTouchEvent handles
 * them; when it is off, onTouchEvent does. An event is thus handled in just one of the two places.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class StoriesViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * Reset to 0 on touch-up and cancel; while it equals 1, handleTouch reports every event as
     * handled.
     */
    var scrollState: Int = 0
    private val gestureDetector: GestureDetector
    private val listeners = ResumableList<StoriesTouchListener>()
    internal var notifyAboutScrolls: Boolean = false
    /**
     * While true, dispatch-side handling is skipped for every event except a new down, which
     * clears the flag.
     */
    internal var contentTapConsumed: Boolean = false

    init {
        gestureDetector = GestureDetector(context, GestureDispatcher(13, this))
    }

    private fun handleTouch(event: MotionEvent, shouldHandle: Boolean): Boolean {
        if (!shouldHandle) return false

        // Masking with 255 strips the pointer index, so 0, 1 and 3 are ACTION_DOWN, ACTION_UP and
        // ACTION_CANCEL.
        when (event.action and 255) {
            0 -> {
                contentTapConsumed = false
                for (listener in listeners) {
                    listener.onTouchDown()
                }
            }
            1, 3 -> {
                scrollState = 0
                for (listener in listeners) {
                    listener.onTouchUp()
                }
            }
        }

        // The gesture detector is only consulted when the pager is not already consuming the event
        return M || gestureDetector.onTouchEvent(event) || scrollState == 1
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val dispatched = super.dispatchTouchEvent(event)
        // For example, with the flag on and contentTapConsumed true, a move event gives
        // shouldHandle false and only super's result is returned.
        val shouldHandle = (DivStoriesFeature.isEnabled() ||
                AppUtils2.getBooleanWithDefault(DivStoriesFeature.config, "is_enabled_in_div_stories", false)) &&
                (!contentTapConsumed || (event.action and 255) == 0)
        val handled = handleTouch(event, shouldHandle)
        // super.dispatchTouchEvent always runs first, so the children see the event before the
        // listeners do.
        return dispatched || handled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (M) true else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This is the exact inverse of the flag test in dispatchTouchEvent, so the two paths never
        // both handle an event.
        val shouldHandle = !DivStoriesFeature.isEnabled() &&
                !AppUtils2.getBooleanWithDefault(DivStoriesFeature.config, "is_enabled_in_div_stories", false)
        val handled = handleTouch(event, shouldHandle)
        // When handleTouch claims the event, the pager's own onTouchEvent is skipped.
        return handled || super.onTouchEvent(event)
    }
}
