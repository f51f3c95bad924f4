/*
 * Gives the frame the height of its tallest page, so the container keeps one height across all
 * pages. onMeasure binds each page in turn into one off-screen page view, measures it at the
 * available width and keeps the maximum, caching it with that width. The cache is dropped when
 * pages change or when the configuration differs from the last one seen. It is also ignored when
 * the width differs.
 */
package com.yandex.quark.assistant.common.onboarding.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.CollectionErrors
import unnamed.Logger
import unnamed.MeasureCache
import unnamed.MeasureHolder
import unnamed.OnboardingPage

internal class OnboardingPagerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var measureHolder: MeasureHolder? = null
    var pages: List<OnboardingPage> = emptyList()
        set(value) {
            if (field != value) {
                // Stores a copy, so later edits to the caller's list cannot bypass this setter's
                // cache reset.
                field = value.toList()
                measureCache = null
                requestLayout()
            }
        }
    private var measureCache: MeasureCache? = null
    private var lastConfiguration: Configuration? = null

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        var modifiedHeightSpec = heightMeasureSpec
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With no pages or no usable width, the incoming height spec reaches super unchanged.
        if (pages.isNotEmpty() && availableWidth > 0) {
            val minimumHeight = suggestedMinimumHeight
            val configuration = resources.configuration
            // Page heights may depend on the configuration, so the cache and the inflated view are
            // discarded. A copy is kept so the next comparison sees the old values.
            if (lastConfiguration != configuration) {
                measureHolder = null
                measureCache = null
                lastConfiguration = Configuration(configuration)
            }
            // The content height is the tallest page measured at the available width.
            val contentHeight = measureCache
                ?.takeIf { it.width == availableWidth }
                ?.height
                ?: run {
                    val holder = measureHolder ?: MeasureHolder(
                        LayoutInflater.from(context).inflate(R.layout.onboarding_fragment_page, this, false)
                    ).also { measureHolder = it }
                    val view = holder.caseId
                    val widthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY)
                    val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    val iterator = pages.iterator()
                    if (!iterator.hasNext()) {
                        CollectionErrors.report()
                        return
                    }
                    holder.bind(iterator.next())
                    view.measure(widthSpec, heightSpec)
                    var maxHeight = view.measuredHeight
                    while (iterator.hasNext()) {
                        holder.bind(iterator.next())
                        view.measure(widthSpec, heightSpec)
                        val pageHeight = view.measuredHeight
                        if (maxHeight < pageHeight) {
                            maxHeight = pageHeight
                        }
                    }
                    MeasureCache().also {
                        it.width = availableWidth
                        it.height = maxHeight
                        Logger.trace()
                        measureCache = it
                    }.height
                }
            // Example: page heights 300, 420 and 380 give 420. With 16 px padding top and bottom,
            // 452 is needed, which an AT_MOST 400 spec resolves to 400 and an UNSPECIFIED spec
            // leaves at 452.
            val requiredHeight = paddingTop + contentHeight + paddingBottom
            // Passed to super as EXACTLY, so children are laid out against that fixed height.
            modifiedHeightSpec = MeasureSpec.makeMeasureSpec(
                resolveSize(
                    minimumHeight.coerceAtLeast(requiredHeight),
                    heightMeasureSpec
                ),
                MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, modifiedHeightSpec)
    }
}
