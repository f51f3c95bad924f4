/*
 * Customizes a Material bottom sheet for the messenger container. The init block configures the
 * behavior and attaches an insets listener to the container. Touch interception lets a press below
 * the collapsed height reach the sheet's content instead of starting a drag. Nested pre-scroll is
 * handed to the list while the list is not at its top. updateScrimAlpha fades the container
 * background and the status bar together.
 */
package com.yandex.messaging.activity

import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import unnamed.BaseActivity
import unnamed.BehaviorCallback
import unnamed.DeferredValue
import unnamed.Deferreds
import unnamed.Dimensions
import unnamed.ScrollingListView
import unnamed.SheetLayout
import unnamed.WindowInsetsListener

class MessengerBottomSheetBehavior(
    @JvmField val activity: BaseActivity,
    sheetLayout: SheetLayout,
    @JvmField val containerView: View
) : BottomSheetBehavior<View>(activity, null) {
    @JvmField val sheetView: View = sheetLayout
    /**
     * A 76 dp height converted to pixels; this is the y threshold for down presses in
     * onInterceptTouchEvent.
     */
    @JvmField val collapsedHeightPx: Int = Dimensions.dpToPx(76)
    @JvmField val scope: DeferredValue = Deferreds.create()

    init {
        W(true)
        this.K = true
        U(false)
        E(BehaviorCallback(this, 15))
        this.containerView.setOnApplyWindowInsetsListener(WindowInsetsListener())
    }

    /**
     * The alpha is expected in 0..255. Masking with 0xFFFFFF keeps the status bar's RGB, and
     * shifting puts the alpha in the top byte. For example, alpha 128 with color 0xFF112233 gives
     * 0x80112233.
     */
    fun updateScrimAlpha(alpha: Int) {
        val background = this.containerView.getBackground()
        background.setAlpha(alpha)
        val statusBarColor = this.activity.getWindow().getStatusBarColor()
        val rgb = statusBarColor and 16777215
        val alpha2 = alpha shl 24
        this.activity.getWindow().setStatusBarColor(alpha2 or rgb)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        // Action 0 is ACTION_DOWN. A press below collapsedHeightPx stops the parent from
        // intercepting, and returning false leaves the gesture to the child.
        if (ev.action == 0 && ev.y > this.collapsedHeightPx.toFloat()) {
            parent.requestDisallowInterceptTouchEvent(true)
            return false
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    /**
     * Returning true tells CoordinatorLayout that the behavior has already laid out the child.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        super.onLayoutChild(parent, child, layoutDirection)
        if (child.height > 0) {
            parent.getHeight()
            child.getHeight()
        }
        return true
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // A list scrolled away from its top keeps the gesture: its nested scroll is stopped so the
        // sheet does not move. Otherwise the default sheet drag runs.
        if (target is ScrollingListView && target.computeVerticalScrollOffset() != 0) {
            target.stopNestedScroll()
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }
}
