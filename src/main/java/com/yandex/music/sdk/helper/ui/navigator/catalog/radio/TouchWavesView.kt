/*
 * Adds tap detection on top of the waves view. On each tap, it can ask interceptorClickListener
 * whether to take over the gesture. The position where the finger went down is recorded, and on
 * release the distance from that point is compared with the system touch slop.
 */
package com.yandex.music.sdk.helper.ui.navigator.catalog.radio

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.BaseWavesView

internal class TouchWavesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWavesView(context, attrs, defStyleAttr) {

    /**
     * Gets the tap's integer coordinates; returning true intercepts the gesture.
     */
    var interceptorClickListener: ((Int, Int) -> kotlin.Boolean)? = null

    private val touchSlop: Int
        get() = ViewConfiguration.get(context).scaledTouchSlop

    private var touchDownPoint: Pair<Float, Float>? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchDownPoint = ev.x to ev.y
            MotionEvent.ACTION_UP -> {
                touchDownPoint?.let {
                    // Straight-line distance, e.g. down at (10,10) and up at (13,14) gives 5,
                    // which is a tap if the slop is above 5.
                    val distance = sqrt((it.first - ev.x).pow(2) + (it.second - ev.y).pow(2))
                    if (distance < touchSlop) {
                        val listener = interceptorClickListener
                        if (listener != null) {
                            return listener(ev.x.toInt(), ev.y.toInt())
                        }
                    }
                }
            }
            // A move keeps the down point, so only the final release position counts. Cancel and
            // other actions clear the point, so the next release is not treated as a tap.
            MotionEvent.ACTION_MOVE -> Unit
            else -> touchDownPoint = null
        }

        return super.onInterceptTouchEvent(ev)
    }
}
