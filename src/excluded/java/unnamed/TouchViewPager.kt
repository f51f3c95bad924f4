/*
 * A ViewPager that tells its listeners when a touch starts and ends, resets dragState on up or
 * cancel, and consumes events itself while zooming or dragging instead of paging.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.CopyOnWriteArrayList

class TouchViewPager
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
  @JvmField
  val gestureHelper = GestureHelper(context, GestureDispatcher(12.toByte(), this), null)

  @JvmField
  var dragState = ViewPager.SCROLL_STATE_IDLE

  // Copy-on-write lets listeners be added or removed while a touch event is iterating them.
  @JvmField
  val touchListeners = CopyOnWriteArrayList<PagerTouchListener>()

  override fun onTouchEvent(
    ev: MotionEvent,
  ): Boolean {
    val actionCode = ev.action and MotionEvent.ACTION_MASK

    when (actionCode) {
      MotionEvent.ACTION_UP -> {
        dragState = ViewPager.SCROLL_STATE_IDLE
        for (x in touchListeners) x.onTouchEnd()
      }

      MotionEvent.ACTION_CANCEL -> {
        dragState = ViewPager.SCROLL_STATE_IDLE
        for (x in touchListeners) x.onTouchEnd()
      }

      MotionEvent.ACTION_DOWN -> for (x in touchListeners) x.onTouchStart()
    }

    // Because || short-circuits, the gesture detector sees the event only when M is false.
    val isZooming = M || gestureHelper.detector.onTouchEvent(ev)

    return if (isZooming || dragState == ViewPager.SCROLL_STATE_DRAGGING) {
      true
    } else {
      super.onTouchEvent(ev)
    }
  }
}
