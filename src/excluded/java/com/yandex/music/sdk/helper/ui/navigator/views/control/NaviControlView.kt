/*
 * Builds a full-width row of five playback buttons and a shadow view from an inflated layout,
 * passes the row to a ControlView, and widens the buttons' tap areas. setupTouchDelegate rebuilds
 * the touch delegate from a layout-change listener registered during construction, so the delegate
 * follows the buttons' current bounds. The listener reference is cleared when the view leaves the
 * window. The placeholder, shadow and non-music flags are stored through NaviControlViewProperty
 * with indices 1 to 3, and the listener with index 0.
 */
package com.yandex.music.sdk.helper.ui.navigator.views.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.yandex.music.sdk.helper.R
import unnamed.BindViewProperty
import unnamed.CompositeTouchDelegate
import unnamed.ControlView
import unnamed.NaviControlViewProperty
import unnamed.TouchAreaDelegates
import unnamed.dpToPx
import unnamed.onLayoutChange

internal class NaviControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    internal val buttonPadding = dpToPx(context, 16)
    internal val buttonSize = resources.getDimensionPixelSize(R.dimen.control_button_size)

    private val dislikeView by BindViewProperty { findViewById<ImageButton>(R.id.dislike_button) }
    private val previousView by BindViewProperty { findViewById<ImageButton>(R.id.previous_button) }
    private val playPauseView by BindViewProperty { findViewById<ImageButton>(R.id.play_pause_button) }
    private val nextView by BindViewProperty { findViewById<ImageButton>(R.id.next_button) }
    private val likeView by BindViewProperty { findViewById<ImageButton>(R.id.like_button) }
    private val shadowView by BindViewProperty { findViewById<View>(R.id.shadow_view) }

    private var layoutChangeListener: OnLayoutChangeListener? by NaviControlViewProperty(this, 0)

    init {
        // Layout params are set before inflating, so the row takes the parent's width and only the
        // height of its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.ymsdk_view_navi_control, this)
    }

    /**
     * Declared after the first init block because initializers run in order, so the child views
     * are already inflated when ControlView receives this.
     */
    val controlView = ControlView(this)

    init {
        // Registered only after inflation, so setupTouchDelegate finds the button views.
        layoutChangeListener = onLayoutChange(this) { setupTouchDelegate(this) }
    }

    var placeholders: Boolean by NaviControlViewProperty(this, 1)
    var shadowEnabled: Boolean by NaviControlViewProperty(this, 2)
    var nonMusicControlsEnabled: Boolean by NaviControlViewProperty(this, 3)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutChangeListener = null
    }

    companion object {
        /**
         * Passed as the second and fourth value of every expand call, while the first and third
         * values vary per button.
         */
        private const val MAX_DELEGATE_DELTA = 8192

        /** Enlarges the touch areas of the playback buttons. */
        internal fun setupTouchDelegate(view: NaviControlView) {
            val compositeDelegate = CompositeTouchDelegate(14, view, null)

            with(view) {
                compositeDelegate.add(TouchAreaDelegates.expand(dislikeView, buttonPadding, MAX_DELEGATE_DELTA, buttonPadding, MAX_DELEGATE_DELTA))
                // The outer buttons use buttonPadding for both varying values. For a buttonSize of
                // 48 px, previous gets 48 then 24, play/pause 24 and 24, and next 24 then 48.
                compositeDelegate.add(TouchAreaDelegates.expand(previousView, buttonSize, MAX_DELEGATE_DELTA, buttonSize / 2, MAX_DELEGATE_DELTA))
                compositeDelegate.add(TouchAreaDelegates.expand(playPauseView, buttonSize / 2, MAX_DELEGATE_DELTA, buttonSize / 2, MAX_DELEGATE_DELTA))
                compositeDelegate.add(TouchAreaDelegates.expand(nextView, buttonSize / 2, MAX_DELEGATE_DELTA, buttonSize, MAX_DELEGATE_DELTA))
                compositeDelegate.add(TouchAreaDelegates.expand(likeView, buttonPadding, MAX_DELEGATE_DELTA, buttonPadding, MAX_DELEGATE_DELTA))
                // Each run builds a fresh composite and assigns it, replacing the previous
                // delegate instead of adding to it.
                touchDelegate = compositeDelegate
            }
        }
    }
}
