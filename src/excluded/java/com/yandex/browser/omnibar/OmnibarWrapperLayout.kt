/*
 * Hands horizontal swipes over an omnibar container to a touch tracker. onInterceptTouchEvent
 * watches events at or below the top of the leftObserver bounds. There it records the down
 * position and a MotionEvent.obtain copy of the down event, and takes over the gesture once
 * horizontal travel passes half the touch slop. onTouchEvent then checks three gate conditions.
 * When they hold, it replays the stored down event to the tracker before the first move or final
 * up, and forwards each later event. Both methods share the down position and event copy, reached
 * through touchListener.
 */
package com.yandex.browser.omnibar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import com.yandex.browser.YandexBrowserMainActivity

import unnamed.ClientConfig
import unnamed.ComponentLambdaFactory
import unnamed.GestureHost
import unnamed.GestureTracker
import unnamed.OmnibarTouchHandler
import unnamed.SettingsStorage
import unnamed.TabBatchUpdater
import unnamed.TouchListener
import unnamed.TouchTracker

class OmnibarWrapperLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * While null, both touch methods skip all work and return false. Any value that is not an
     * OmnibarTouchHandler throws ClassCastException at the cast on the first touch.
     */
    var touchListener: TouchListener? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        touchListener?.let {
            with(it as OmnibarTouchHandler) {
                // Touches above the omnibar's top edge are never intercepted.
                val isInNavBarZone =
                        if (event.y < ((capturedSecond as ComponentLambdaFactory).get() as TabBatchUpdater).leftObserver.bounds.top) false else true
                // The value is true when event.y is at or below the observer's top edge, so only
                // those touches reach the gesture logic.
                if (isInNavBarZone) {
                    when (event.actionMasked) {
                        // Any earlier copy is recycled before a new one is obtained, so at most
                        // one copied event is held at a time.
                        MotionEvent.ACTION_DOWN -> {
                            startX = event.x
                            ev = (ev as MotionEvent?)?.let {
                                it.recycle()
                                null
                            }
                            ev = MotionEvent.obtain(event)
                            val eventId = TouchTracker.nextEventId()
                            (gestureHost as GestureHost).receiver()?.onActionDown(eventId)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Returning true steals the gesture from children. For example, a
                            // scaled slop of 15 px becomes 7 through integer division, so 8 px of
                            // horizontal travel intercepts.
                            return Math.abs(event.x - startX) > ViewConfiguration.get(activity as YandexBrowserMainActivity).scaledTouchSlop.div(2)
                        }
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_UP -> {
                            ev = (ev as MotionEvent?)?.let {
                                it.recycle()
                                null
                            }
                        }
                    }
                }
            }
        }
        // Down, up and cancel always return false here, so children keep receiving events until a
        // move crosses the threshold.
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchListener?.let {
            with(it as OmnibarTouchHandler) {
                val allowInput = ((capturedSecond as ComponentLambdaFactory).get() as TabBatchUpdater).leftObserver.inputState == 2
                val isLastPage = ((capturedSecond as ComponentLambdaFactory).get() as TabBatchUpdater).leftObserver.pageState == 4
                val hasHorizontalSwip = ((settingsRef as ComponentLambdaFactory).get() as SettingsStorage).horizontalSwipe.value() as Boolean

                // Handling requires all three conditions. The numbers 2 and 4 are compared exactly
                // as the observer reports them.
                if (!isLastPage && hasHorizontalSwip && allowInput) {
                    with(capturedThird as ClientConfig) {
                        when (event.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                startX = event.x
                                ev = (ev as MotionEvent?)?.let {
                                    it.recycle()
                                    null
                                }
                                ev = MotionEvent.obtain(event)
                                val eventId = TouchTracker.nextEventId()
                                (gestureHost as GestureHost).receiver()?.onActionDown(eventId)
                                // Consuming the down keeps the following move and up events
                                // flowing to this view.
                                return true
                            }
                            MotionEvent.ACTION_MOVE -> {
                                (get() as TouchTracker as GestureTracker).let { tracker ->
                                    if (!tracker.isDragging()) {
                                        // Replay the stored down event before the first move.
                                        (ev as MotionEvent?)?.let {
                                            // Before dragging starts, the tracker has not seen the
                                            // down yet, so the copy is sent first and then
                                            // recycled to stop a second replay.
                                            tracker.dispatch(it)
                                        }
                                        ev = (ev as MotionEvent?)?.let {
                                            it.recycle()
                                            null
                                        }
                                    }

                                    // Every move is forwarded, whether or not the stored down was
                                    // just replayed.
                                    tracker.dispatch(event)
                                }

                                return true
                            }
                            MotionEvent.ACTION_CANCEL,
                            MotionEvent.ACTION_UP -> {
                                // An up or cancel without a drag ends the gesture quietly: the
                                // copy is dropped and the event is still consumed.
                                if (!(get() as TouchTracker).isDragging()) {
                                    ev = (ev as MotionEvent?)?.let {
                                        it.recycle()
                                        null
                                    }
                                    return true
                                }
                                (get() as TouchTracker as GestureTracker).let { tracker ->
                                    if (!tracker.isDragging()) {
                                        (ev as MotionEvent?)?.let {
                                            tracker.dispatch(it)
                                        }
                                        ev = (ev as MotionEvent?)?.let {
                                            it.recycle()
                                            null
                                        }
                                    }

                                    // While dragging, the final up or cancel goes to the tracker
                                    // so it can finish the gesture.
                                    tracker.dispatch(event)
                                }

                                return true
                            }
                            else -> return true
                        }
                    }
                }
                // When the gate fails, the end of a gesture still releases any copy left from an
                // earlier down.
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    ev = (ev as MotionEvent?)?.let {
                        it.recycle()
                        null
                    }
                }
            }
        }

        // Returning false lets the parent handle events that the gated branch did not consume.
        return false
    }
}
