package com.yandex.suggest.omnibox.animations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature
import unnamed.MapUtils
import unnamed.ViewGroupSequence

/**
 * A linear layout subclass intended only as a list of [FeatureViewsTransition]'s target views
 */
internal class AnimatedFeaturesContainer(context: Context) : LinearLayout(context) {
    /**
     * Meaningful if non-null.
     *
     * For such cases there are dedicated versions of [onMeasure], [onLayout], [drawChild] and [dispatchTouchEvent]
     */
    var transition: FeatureViewsTransition? = null
        set(value) {
            // Clip flags are saved only on the null to non-null change. Swapping one transition
            // for another keeps the first saved values.
            when {
                field == null && value != null -> {
                    savedClipChildren = clipChildren
                    savedClipToPadding = clipToPadding

                    // Clipping is kept only when the features are anchored to the top.
                    val anchor = resolveAnchor()
                    val gotAnchorTop = anchor == FeatureVerticalAnchor.TOP
                    // Clipping stays on only if it was already on and the anchor is TOP. Other
                    // anchors let features draw outside the container.
                    clipChildren = savedClipChildren && gotAnchorTop
                    clipToPadding = savedClipToPadding && gotAnchorTop
                }
                field != null && value == null -> {
                    clipChildren = savedClipChildren
                    clipToPadding = savedClipToPadding
                }
            }

            field = value
        }

    val features: MutableMap<View, OmniboxCustomFeature> = LinkedHashMap()

    private var savedClipChildren = true
    private var savedClipToPadding = true

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // If `transition` is 'idle', then touch event must be processed by normal routines
        val transition = transition ?: return super.dispatchTouchEvent(event)

        for (child in ViewGroupSequence(this)) {
            // A touch inside a transitioning feature's rectangle (right and bottom edges excluded)
            // is swallowed, so it never reaches that feature.
            if (transition.viewIds[child] !in transition.transitioningFeatures) continue
            if (event.x < child.left || event.x >= child.right) continue
            if (event.y < child.top || event.y >= child.bottom) continue

            // The touch hits a transitioning feature: consume it
            return true
        }
        // Otherwise use the normal flow
        return super.dispatchTouchEvent(event)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // If `transition` is 'idle', then draw event must be processed by normal routines
        val transition = transition ?: return super.drawChild(canvas, child, drawingTime)
        // Saved before any clipping, so restoreToCount removes this child's clip before the next
        // child.
        val saveCount = canvas.save()
        val featureId = transition.viewIds[child]
        if (featureId != null) {
            // A per-feature override wins over the snapshot value. getOrThrow fails when the
            // feature has no snapshot.
            val cornerRadius = transition.cornerRadii[featureId] ?: MapUtils.getOrThrow(transition.snapshots, featureId).cornerRadius
            val revealFraction = transition.interpolateRevealProgress(featureId)
            val appearanceAnimation = transition.resolveAnimation(featureId)
            val clipPath = transition.clipPath

            // Fully revealed children draw unclipped. The negated test also clips when the
            // fraction is NaN.
            if (!(revealFraction >= 1f)) {
                // Set up the clip path
                val bounds = ViewBounds(child.left, child.top, child.right, child.bottom)
                // The shared path is cleared and reused for each child.
                clipPath.rewind()
                val clipLeft: Float
                val clipRight: Float

                // RTL views mirror the revealed edge
                val isRevealEnd = (appearanceAnimation == OmniboxCustomFeature.AppearanceAnimation.REVEAL_END) != (child.layoutDirection == LAYOUT_DIRECTION_RTL)
                if (isRevealEnd) {
                    val visibleEnd = child.right.toFloat() - revealFraction * bounds.width()
                    clipLeft = visibleEnd
                    // Pushing the fixed edge out by two radii moves its rounded corners outside
                    // the child, so only the moving edge looks rounded.
                    clipRight = child.right.toFloat() + 2*cornerRadius
                } else {
                    val visibleStart = child.left.toFloat()
                    clipLeft = visibleStart - 2*cornerRadius
                    clipRight = visibleStart + revealFraction * bounds.width()
                }
                clipPath.addRoundRect(clipLeft, child.top.toFloat(), clipRight, child.bottom.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
                canvas.clipPath(clipPath)
            }
        }
        val didDraw = super.drawChild(canvas, child, drawingTime)
        canvas.restoreToCount(saveCount)
        return didDraw
    }

    override fun onLayout(transformationChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val transition = transition ?: return super.onLayout(transformationChanged, left, top, right, bottom)

        // Views not currently children of this container are skipped.
        for ((oldId, view) in transition.allViews) {
            // Only views attached to this container are laid out
            if (view.parent != this) continue

            // Set up the precise size and position
            val bounds = transition.interpolateBounds(oldId)

            // Relative positions must be used for `View.layout`
            view.layout(bounds.left - this.left, bounds.top - this.top, bounds.right - this.left, bounds.bottom - this.top)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val transition = transition ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        for ((oldId, view) in transition.allViews) {
            // See onLayout for details
            if (view.parent != this) continue

            val bounds = transition.interpolateBounds(oldId)
            val verticalAnchor = transition.anchors[oldId] ?: MapUtils.getOrThrow(transition.snapshots, oldId).verticalAnchor
            val height = when (verticalAnchor) {
                // For 'top' state, set a maximum from current and desired heights.
                FeatureVerticalAnchor.TOP -> Math.max(bounds.height(), view.measuredHeight)
                else -> bounds.height()
            }
            // Set up the precise size and position
            view.measure(
                    MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        // The container takes the spec sizes as-is, whatever its children measure.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onViewRemoved(child: View) {
        // Keeps features free of entries for removed children.
        features.remove(child)
        super.onViewRemoved(child)
    }
}
