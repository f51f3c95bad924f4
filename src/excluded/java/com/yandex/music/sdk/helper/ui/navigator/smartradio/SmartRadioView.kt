/*
 * Builds the smart radio tab: a themed frame holding a waves view, a play button with a loader,
 * and a horizontal, snapping station list. A station click either sets the waves background at
 * once (first click) or animates it to the station's color, then selects that station and notifies
 * captureStateListener. Snapping a station into place only updates the adapter's selection. After
 * the first layout, the list is padded by half the view's width so items can sit at the center.
 * Taps on the waves view are tested against the play button through isPlayButtonHit.
 */
package com.yandex.music.sdk.helper.ui.navigator.smartradio

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.music.sdk.helper.R
import com.yandex.music.sdk.helper.ui.navigator.catalog.radio.TouchWavesView
import unnamed.AppThemeSettings
import unnamed.CenterSnapHelper
import unnamed.ChangeItemAnimator
import unnamed.DimensionUtils
import unnamed.EnumOrdinals
import unnamed.LazyViewDelegate
import unnamed.SmartRadioActions
import unnamed.SmartRadioState
import unnamed.SmartRadioViewFinder
import unnamed.SnapScrollListener
import unnamed.StationsAdapter
import unnamed.UnmatchedBranchException
import unnamed.ViewLayoutUtils

internal class SmartRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    ContextThemeWrapper(
        context,
        when (EnumOrdinals.ordinal(AppThemeSettings.instance.mode)) {
            /**
             * Theme mode ordinal 0 picks the light overlay and 1 the dark one; any other ordinal
             * throws before the view exists.
             */
            0 -> R.style.NsdkNaviHelps_SmartRadio_LightThemeOverlay
            1 -> R.style.NsdkNaviHelps_SmartRadio_DarkThemeOverlay
            else -> throw UnmatchedBranchException(0)
        }
    ), attrs, defStyleAttr
) {

    // Read once at construction and defaulted to 1 when unset; it scales the color animation, so
    // later changes to the system setting are not picked up.
    private val transitionAnimationScale: Float = Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.TRANSITION_ANIMATION_SCALE,
        1f
    )

    private val wavesView: TouchWavesView by LazyViewDelegate(SmartRadioViewFinder(this, 0))
    private val playButton: ImageButton by LazyViewDelegate(SmartRadioViewFinder(this, 1))
    private val playLoader: ProgressBar by LazyViewDelegate(SmartRadioViewFinder(this, 2))
    private val stationsRecycler: RecyclerView by LazyViewDelegate(SmartRadioViewFinder(this, 3))

    private val snapHelper = CenterSnapHelper()
    private val stationsAdapter = StationsAdapter(::onItemClicked)

    // True until the first valid station click, which sets the color without animating.
    private var isInitialSelection = true
    // A 26 dp offset converted to pixels, used to move the play button's hit rect upward.
    private val playButtonOffset = DimensionUtils.dpToPx(context, 26)
    private var colorAnimator: ValueAnimator? = null

    var captureStateListener: (() -> Unit)? = null

    init {
        // The height is fixed from a dimension resource and the width matches the parent.
        val nsdkLayoutHeight = resources.getDimensionPixelSize(R.dimen.nsdkBackgroundGradientSize)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nsdkLayoutHeight)

        inflate(context, R.layout.nsdk_navi_helps_tab_smart_radio, this)

        with(stationsRecycler) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = stationsAdapter
            addOnScrollListener(SnapScrollListener(snapHelper, ::onItemSnapped))

            (itemAnimator as? ChangeItemAnimator)?.supportsChangeAnimations = false
        }
        snapHelper.attachToRecyclerView(stationsRecycler)

        // Deferred until after layout because width is still 0 before then, which would give zero
        // padding.
        ViewLayoutUtils.runAfterLayout({ centerStations() }, stationsRecycler)
        wavesView.interceptorClickListener = ::isPlayButtonHit
    }

    private fun centerStations() {
        // Half the width is applied to both sides, e.g. width 1080 gives padding 540 left and
        // right. The check skips the re-pad and re-scroll when that padding is already in place.
        val centerOffset = width / 2
        if (stationsRecycler.paddingLeft != centerOffset) {
            with(stationsRecycler) {
                setPadding(centerOffset, paddingTop, centerOffset, paddingBottom)
                snapHelper.scrollTo(stationsAdapter.selectedIndex, false)
            }
        }
    }

    var actions: SmartRadioActions?
        get() = null
        set(value) {}

    fun setPlaying(state: SmartRadioState) {
        wavesView.setState(state.wavesState)

        // A null icon means loading: the image is cleared and the loader is shown.
        // Resources.ID_NULL clears the image but hides the loader.
        val playResId = state.iconRes
        if (playResId != null) {
            if (playResId != Resources.ID_NULL) {
                playButton.setImageResource(playResId)
            } else {
                playButton.setImageDrawable(null)
            }
        } else {
            playButton.setImageDrawable(null)
        }
        playLoader.visibility = if (playResId == null) VISIBLE else GONE
    }

    private fun onItemSnapped(position: Int) {
        stationsAdapter.selectedIndex = position
    }

    private fun onItemClicked(position: Int) {
        val stations = stationsAdapter.stations()
        // Positions outside the current stations list are ignored, so nothing changes and no
        // listener fires.
        val station = if (position in stations.indices) stations[position] else null

        if (station != null) {
            if (isInitialSelection) {
                isInitialSelection = false
                wavesView.setBackgroundColor(station.color)
            } else {
                // When the background is not a ColorDrawable, the start color falls back to 0.
                val backgroundColor = (wavesView.background as? ColorDrawable)?.color ?: 0
                val stationBackgroundColor = station.color
                if (backgroundColor != stationBackgroundColor) {
                    // Any running animation is cancelled first, so only one animator writes the
                    // background and the new one starts from the color currently shown.
                    colorAnimator?.cancel()

                    colorAnimator = ValueAnimator
                        .ofObject(ArgbEvaluator(), backgroundColor, stationBackgroundColor)
                        .apply {
                            // The base is 300 ms times the system scale, e.g. 0.5 gives 150 ms and
                            // 0 gives 0 ms.
                            duration = (300 * transitionAnimationScale).toLong()
                            addUpdateListener(::updateWavesColor)
                            start()
                        }
                }
            }

            stationsAdapter.selectedIndex = stationsAdapter.stations().indexOf(station)
            stationsAdapter.selectedIndex

            captureStateListener?.invoke()
        }
    }

    private fun updateWavesColor(animator: ValueAnimator) {
        wavesView.setBackgroundColor(animator.animatedValue as Int)
    }

    private fun isPlayButtonHit(x: Int, y: Int): Boolean {
        val hitRect = Rect()
        // The rect is in the play button's parent coordinates and is shifted up by
        // playButtonOffset, e.g. top 200 with an offset of 78 px becomes 122.
        playButton.getHitRect(hitRect)
        hitRect.offset(0, -playButtonOffset)

        return hitRect.contains(x, y)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running color animation so it does not keep updating a detached view.
        colorAnimator?.cancel()
    }
}
