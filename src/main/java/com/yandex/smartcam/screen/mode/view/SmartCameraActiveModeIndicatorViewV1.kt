/*
 * Shows a mode indicator that switches between a static view and a progress bar. Both are children
 * inflated from a layout into this FrameLayout and looked up lazily by id; the lookups only work
 * because inflation runs first in init. The view is measured as a square that adds a styled
 * padding attribute on each side. Each change in loading state is followed by a call to every
 * registered listener.
 */
package com.yandex.smartcam.screen.mode.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.yandex.smartcam.R
import unnamed.IndicatorAttrs
import unnamed.IndicatorView

internal class SmartCameraActiveModeIndicatorViewV1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet), IndicatorView {

    private val staticIndicator: View by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<View>(R.id.static_indicator)
    }

    private val loadingProgressBar: ProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<ProgressBar>(R.id.progress_bar)
    }

    private val listeners = mutableListOf<() -> Unit>()

    private val padding: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.smartcam_view_active_mode_indicator_v1, this)

        val attrs = context.obtainStyledAttributes(attributeSet, IndicatorAttrs.styleable)
        // Index 0 of the styleable is read as a pixel size, defaulting to 0 when the attribute is
        // not set.
        padding = attrs.getDimensionPixelSize(0, 0)
        attrs.recycle()

        // Starts with the static indicator shown and the progress bar hidden.
        setLoadingVisible(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // Both dimensions use the width plus padding on each side, exactly; a 40 px width with
        // padding 4 gives a 48x48 view.
        val size = View.MeasureSpec.makeMeasureSpec(desiredWidth + padding * 2, View.MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
    }

    override fun setInvisible(invisible: Boolean) {
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    override fun setLoadingVisible(visible: Boolean) {
        loadingProgressBar.isVisible = visible
        staticIndicator.isVisible = !visible
        listeners.forEach { it() }
    }
}
