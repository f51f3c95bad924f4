/*
 * Shows the catalog mini player. It inflates the play-screen layout into this RelativeLayout and
 * passes the cover, text, placeholder and control views found there to a MiniPlayerView, which
 * drives them. Callers set actions through a delegated property. On detach it releases progress
 * tracking, drops queued animation work and clears the cover and like state.
 */
package com.yandex.music.sdk.helper.ui.navigator.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.yandex.music.sdk.helper.R
import unnamed.DimensionUtils
import unnamed.MiniPlayerActions
import unnamed.MiniPlayerView
import unnamed.PropertyDelegate
import unnamed.ValueWrapper
import unnamed.ViewDelegate
import unnamed.ViewFactory
import unnamed.ViewLookup

internal class CatalogPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Reads and writes go through PropertyDelegate bound to this view, not through a plain backing
     * field.
     */
    var actions: MiniPlayerActions? by PropertyDelegate(this, 5)

    private val coverView: ImageView by ViewDelegate(ViewLookup(this, 4))
    private val coverPlaceholder: View by ViewDelegate(ViewLookup(this, 5))
    private val likeView: ImageView by ViewDelegate(ViewLookup(this, 6))
    private val measureTitleView: TextView by ViewDelegate(ViewLookup(this, 7))
    private val titleView: TextView by ViewDelegate(ViewLookup(this, 8))
    private val titlePlaceholder: View by ViewDelegate(ViewLookup(this, 9))
    private val subtitleView: TextView by ViewDelegate(ViewLookup(this, 10))
    private val subtitlePlaceholder: View by ViewDelegate(ViewLookup(this, 11))

    private val controlsFrame: ViewGroup by ViewDelegate(ViewLookup(this, 12))
    private val playPauseButton: ImageButton by ViewDelegate(ViewLookup(this, 0))
    private val playPauseProgress: ProgressBar by ViewDelegate(ViewLookup(this, 1))
    private val previousButton: ImageButton by ViewDelegate(ViewLookup(this, 2))
    private val nextButton: ImageButton by ViewDelegate(ViewLookup(this, 3))

    /**
     * Kotlin evaluates arguments in the order they are written, so root inflates the layout into
     * this view before the remaining parameters read any delegated child view.
     */
    val miniPlayerView = MiniPlayerView(
        root = View.inflate(context, R.layout.ya_music_sdk_screen_play, this),
        viewFactory = ViewFactory(26, context, ValueWrapper(DimensionUtils.toPixels(context, 72))),
        coverView = coverView,
        coverPlaceholder = coverPlaceholder,
        likeView = likeView,
        measureTitleView = measureTitleView,
        titleView = titleView,
        titlePlaceholder = titlePlaceholder,
        subtitleView = subtitleView,
        subtitlePlaceholder = subtitlePlaceholder,
        controlsFrame = controlsFrame,
        playPauseButton = playPauseButton,
        playPauseProgress = playPauseProgress,
        previousButton = previousButton,
        nextButton = nextButton,
    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        miniPlayerView.progressController.release()
        // Both safe calls matter because animatedView may be null and a view's handler can be
        // null. removeCallbacksAndMessages(null) drops every pending runnable and message.
        miniPlayerView.animatedView?.handler?.removeCallbacksAndMessages(null)

        // Setting both to null leaves the mini player holding no cover or like state while it is
        // detached.
        miniPlayerView.cover = null
        miniPlayerView.like = null
    }

}
