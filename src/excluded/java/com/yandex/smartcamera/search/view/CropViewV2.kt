/*
 * Shows an adjustable crop rectangle over its area, drawn by a CropDrawable, and reports each
 * settled change. displayRect holds the current crop in view coordinates and is kept inside
 * cropBounds. handleDragTouch must see ACTION_DOWN before handleScrollDrag: it picks touchRegion
 * and sets dragging, and the scroll callback then resizes or moves the rectangle. Every change
 * goes through updateCropState, which clamps the rectangle and either redraws it at once or
 * animates it up from a minimum-size square. animateToCropRect then notifies onFitCropRect and
 * cropListener. applyCropRect and setData wait for layout before doing any of this.
 */
package com.yandex.smartcamera.search.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import unnamed.CropDrawable
import unnamed.CropListener
import unnamed.CropNode
import unnamed.CropView
import unnamed.DimensionLazy
import unnamed.FitCropRectCallback
import unnamed.GestureExclusion
import unnamed.LazyFactory
import unnamed.RectEvaluator
import unnamed.UnreachableError

public class CropViewV2 @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
    CropView {
    /**
     * Set by any scroll drag and cleared on finger up or cancel, so a touch that never moved the
     * rectangle sends no cleanup report.
     */
    private var cropChanged = false
    private var activeNode: CropNode? = null
    private var animator: ValueAnimator? = null
    /**
     * Inverse of the zoom scale; it shrinks the corner hit radius, stroke width and corner radius
     * as the content is zoomed in.
     */
    private var touchScale = 1f
    private val displayRect = RectF()
    /**
     * The rectangle last reported to listeners, used as the from value of the next report and to
     * skip duplicate reports.
     */
    private val animationStartRect = RectF()
    private var dragging = false

    public var onDraggingChanged: ((Boolean) -> Unit)? = null
    public var onFitCropRect: FitCropRectCallback? = null

    override fun setZoomScale(scale: Float) {
        // For example, a scale of 2 gives touchScale 0.5, which halves the effective corner hit
        // radius and the stroke.
        touchScale = 1f / scale
        updateCropDrawableStyle()
        invalidate()
    }

    /**
     * Only observes the gesture and always returns false, leaving the event to other handlers.
     */
    override fun handleDragTouch(event: MotionEvent): Boolean {
        val wasDragging = dragging

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Corners are tested in this order, so when a small rectangle's corner circles
                // overlap, the earlier corner wins; a touch inside but away from corners moves the
                // whole rectangle.
                when {
                    isWithinCornerTouch(event, displayRect.left, displayRect.top) -> touchRegion = TOP_LEFT
                    isWithinCornerTouch(event, displayRect.left, displayRect.bottom) -> touchRegion = BOTTOM_LEFT
                    isWithinCornerTouch(event, displayRect.right, displayRect.top) -> touchRegion = TOP_RIGHT
                    isWithinCornerTouch(event, displayRect.right, displayRect.bottom) -> touchRegion = BOTTOM_RIGHT
                    displayRect.contains(event.x, event.y) -> touchRegion = INSIDE_CROP_RECT
                    else -> touchRegion = NONE
                }

                dragging = touchRegion != NONE
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (cropChanged) {
                    cropChanged = false
                    animateToCropRect(UPDATE_REASON_ANIMATE_TOUCH_CLEANUP)
                }

                dragging = false
            }
        }

        // A second pointer ends dragging, so multi-touch gestures never resize the crop.
        if (event.pointerCount > 1) {
            dragging = false
        }

        if (wasDragging != dragging) {
            onDraggingChanged?.invoke(dragging)
        }

        return false
    }

    override fun onTouchDownConsumed(event: MotionEvent): Boolean {
        return false
    }

    override fun startCropAtTouch(event: MotionEvent): Boolean {
        // The default size is capped by the shorter side of cropBounds; with bounds 1080x1920 and
        // a default of 300, the square is 300 and is centered on the touch, then pushed back
        // inside the bounds by moveCropRect.
        val size = min(defaultCropSize, min(cropBounds.width(), cropBounds.height()))
        moveCropRect(event.x - size / 2f, event.y - size / 2f, size, size, animate = true)
        animateToCropRect(UPDATE_REASON_ANIMATE_CROP_RECT)
        return true
    }

    override fun handleScrollDrag(event: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!dragging) {
            return false
        }

        // Distances are subtracted from the edges, so a distanceX of -10 moves the dragged edge 10
        // px to the right.
        cropChanged = true

        when (touchRegion) {
            TOP_LEFT -> {
                adjustCropRect(-distanceX, -distanceY, 0f, 0f)
                return true
            }

            BOTTOM_LEFT -> {
                adjustCropRect(-distanceX, 0f, 0f, -distanceY)
                return true
            }

            TOP_RIGHT -> {
                adjustCropRect(0f, -distanceY, -distanceX, 0f)
                return true
            }

            BOTTOM_RIGHT -> {
                adjustCropRect(0f, 0f, -distanceX, -distanceY)
                return true
            }

            INSIDE_CROP_RECT -> {
                moveCropRect(displayRect.left - distanceX, displayRect.top - distanceY, displayRect.width(), displayRect.height(), animate = false)
                return true
            }

            NONE -> return true
            else -> throw UnreachableError(0)
        }
    }

    /**
     * Each moved edge is kept at least minCropSize from the opposite one. With left 100, right
     * 200, minCropSize 48 and dl 80, left becomes min(180, 152) = 152.
     */
    private fun adjustCropRect(dl: Float, dt: Float, dr: Float, db: Float) {
        displayRect.apply {
            left = min(displayRect.left + dl, right - minCropSize)
            top = min(displayRect.top + dt, bottom - minCropSize)
            right = max(displayRect.right + dr, left + minCropSize)
            bottom = max(displayRect.bottom + db, top + minCropSize)
        }

        updateCropState(
            node = null,
            animated = false
        )
    }

    /**
     * Shared path for every change: it records the node whose tag goes to cropListener, stops any
     * running animation and clamps displayRect to cropBounds.
     */
    private fun updateCropState(node: CropNode?, animated: Boolean) {
        activeNode = node
        animator?.cancel()
        displayRect.clampToCropBounds()

        if (animated) {
            // Start frame: the same center inset down to a minCropSize square, so the crop appears
            // to grow out from its middle.
            val originalMinRect = RectF(displayRect).apply {
                val w = displayRect.width() - minCropSize
                val h = displayRect.height() - minCropSize
                inset(w / 2f, h / 2f)
            }
            val animRects = arrayOf(originalMinRect, RectF(displayRect))

            cropDrawable.shapeRect = RectF(originalMinRect)
            cropDrawable.updateShape()
            animator = ValueAnimator.ofObject(RectEvaluator(cropDrawable.shapeRect), *animRects).apply {
                // The listener ignores the animated value; it only refreshes the drawable's shape
                // and redraws.
                addUpdateListener {
                    cropDrawable.updateShape()
                    invalidate()
                }

                addListener(
                    onEnd = {
                        activeNode = null
                    }
                )

                duration = 250
                interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
                start()
            }

            return
        }

        cropDrawable.shapeRect = displayRect
        updateCropDrawableStyle()
        invalidate()
    }

    private val cornerTouchRadius: Float by DimensionLazy.of(context, 2131169733)
    /**
     * Squared radius, so isWithinCornerTouch can compare squared distances without a square root.
     */
    private val cornerTouchArea: Float by LazyFactory.create(3) { cornerTouchRadius * cornerTouchRadius }
    private val defaultCropSize: Float by DimensionLazy.of(context, 2131169734)

    private val drawableCornerRadiusDefault: Float by DimensionLazy.of(context, 2131169891)

    private val drawableCornerThicknessDefault: Float by DimensionLazy.of(context, 2131169892)

    private val fitRectExtraOffset: Float by DimensionLazy.of(context, 2131169735)
    private val minCropSize: Float by DimensionLazy.of(context, 2131169736)

    private val cropBounds = RectF()
    public var cropListener: CropListener? = null
    private var touchRegion: Int = NONE

    private val cropDrawable = CropDrawable(context).apply {
        setColor(ContextCompat.getColor(context, 2131103923))
        cornerRadius = drawableCornerRadiusDefault
        updateShape()
        shapeRect = displayRect
        updateShape()
    }

    override fun onDraw(canvas: Canvas) {
        if (displayRect.isEmpty) {
            return
        }

        cropDrawable.draw(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // Bounds are filled from the view size only while still empty, so bounds set through
        // cropBoundsRect survive later size changes.
        if (cropBounds.isEmpty) {
            cropBounds.set(0f, 0f, width.toFloat(), height.toFloat())
            cropDrawable.bounds = Rect(0, 0, width, height)
        }
    }

    private fun isWithinCornerTouch(event: MotionEvent, cornerX: Float, cornerY: Float): Boolean {
        val dx = cornerX - event.x
        val dy = cornerY - event.y
        // Compares against (cornerTouchRadius * touchScale) squared; with radius 20 and touchScale
        // 0.5 the hit radius is 10, so a touch 6 px off on both axes (72 < 100) hits.
        return dy * dy + dx * dx < cornerTouchArea * touchScale * touchScale
    }

    public var cropBoundsRect: RectF
        get() = cropBounds
        set(value) {
            cropBounds.set(value)
            cropDrawable.bounds = Rect().apply {
                // The drawable gets integer bounds rounded outward, so they always cover the float
                // rectangle.
                value.roundOut(this)
            }
        }

    fun setCropRect(rect: RectF) {
        applyCropRect(rect, node = null)
    }

    public fun applyCropRect(rect: RectF, node: CropNode?) {
        // Before the first layout cropBounds may still be empty, so the call is retried once
        // layout is done.
        if (!isLaidOut || isLayoutRequested) {
            doOnNextLayout {
                applyCropRect(rect, node)
            }

            return
        }

        // The caller's rect is changed in place. The reason is chosen before displayRect is
        // overwritten: the first rect is reported as initial, later ones as set-crop.
        rect.insetToMinSize()
        val updateReason = if (displayRect.isEmpty) UPDATE_REASON_INITIAL else UPDATE_REASON_SET_CROP_RECT
        displayRect.set(rect)
        updateCropState(node, animated = true)
        animateToCropRect(updateReason)
    }

    /**
     * Only sets the crop when none exists yet, starting from the node's bounds or the whole of
     * cropBounds; if a crop already exists, it only redraws.
     */
    public fun setData(node: CropNode?) {
        if (!isLaidOut || isLayoutRequested) {
            doOnNextLayout {
                setData(node)
            }

            return
        }

        RectF(cropBounds).apply {
            if (node != null) {
                set(node.bounds)
            }

            insetToMinSize()
            clampToCropBounds()
            if (displayRect.isEmpty) {
                displayRect.set(this)
                updateCropState(node, animated = true)
                animateToCropRect(UPDATE_REASON_INITIAL)
            } else {
                invalidate()
            }
        }
    }

    private fun moveCropRect(cropX: Float, cropY: Float, width: Float, height: Float, animate: Boolean) {
        displayRect.apply {
            // The upper limit never falls below the lower one, so coerceIn gets a valid range even
            // when the width is larger than cropBounds; the rectangle then sticks to the left or
            // top bound.
            val maxLeft = max(cropBounds.left, cropBounds.right - width)
            left = cropX.coerceIn(cropBounds.left, maxLeft)
            val maxTop = max(cropBounds.top, cropBounds.bottom - height)
            top = cropY.coerceIn(cropBounds.top, maxTop)
            right = left + width
            bottom = top + height
        }

        updateCropState(
            node = null,
            animated = animate
        )
    }

    /**
     * Corner radius is capped at a 4.5th of the shorter side; with a default of 16, touchScale 1
     * and a 45x90 rect it becomes min(16, 10, 20) = 10.
     */
    private fun updateCropDrawableStyle() {
        cropDrawable.paint.strokeWidth = drawableCornerThicknessDefault * touchScale
        cropDrawable.cornerRadius = min(
            drawableCornerRadiusDefault * touchScale,
            min(cropDrawable.shapeRect.width() / 4.5f, cropDrawable.shapeRect.height() / 4.5f)
        )

        cropDrawable.updateShape()
    }

    /**
     * Intersects the rectangle with cropBounds edge by edge.
     */
    private fun RectF.clampToCropBounds() {
        left = max(cropBounds.left, left)
        top = max(cropBounds.top, top)
        right = min(cropBounds.right, right)
        bottom = min(cropBounds.bottom, bottom)
    }

    /**
     * Only grows a rectangle below minCropSize, about its center; with width 30 and minimum 48,
     * insetX is -9, giving width 48. Larger rectangles are unchanged.
     */
    private fun RectF.insetToMinSize() {
        val w = width()
        val insetX = min(0f, (w - minCropSize) / 2)
        val h = height()
        val insetY = min(0f, (h - minCropSize) / 2)
        inset(insetX, insetY)
    }

    private fun animateToCropRect(updateReason: Int) {
        // Nothing is reported when the rectangle has not moved since the last report.
        if (animationStartRect.hasSameSize(displayRect)) {
            return
        }

        val from = RectF(animationStartRect)
        animationStartRect.set(displayRect)
        val to = RectF(animationStartRect)
        // Only the initial placement asks onFitCropRect for a 150 ms fit; other reasons pass 0.
        val duration = if (updateReason == UPDATE_REASON_INITIAL) 150L else 0L

        onFitCropRect?.invoke(
            RectF(displayRect),
            fitRectExtraOffset,
            duration
        )

        // On Android Q and later, a square of side 2 * cornerTouchRadius around each corner goes
        // to GestureExclusion; touchScale is not applied here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val areas = buildList<Rect> {
                add(
                    Rect(
                        (displayRect.left - cornerTouchRadius).toInt(),
                        (displayRect.top - cornerTouchRadius).toInt(),
                        (displayRect.left + cornerTouchRadius).toInt(),
                        (displayRect.top + cornerTouchRadius).toInt()
                    )
                )

                add(
                    Rect(
                        (displayRect.right - cornerTouchRadius).toInt(),
                        (displayRect.top - cornerTouchRadius).toInt(),
                        (displayRect.right + cornerTouchRadius).toInt(),
                        (displayRect.top + cornerTouchRadius).toInt()
                    )
                )

                add(
                    Rect(
                        (displayRect.right - cornerTouchRadius).toInt(),
                        (displayRect.bottom - cornerTouchRadius).toInt(),
                        (displayRect.right + cornerTouchRadius).toInt(),
                        (displayRect.bottom + cornerTouchRadius).toInt()
                    )
                )

                add(
                    Rect(
                        (displayRect.left - cornerTouchRadius).toInt(),
                        (displayRect.bottom - cornerTouchRadius).toInt(),
                        (displayRect.left + cornerTouchRadius).toInt(),
                        (displayRect.bottom + cornerTouchRadius).toInt()
                    )
                )
            }

            GestureExclusion.setExclusionRects(this, areas)
        }

        cropListener?.onCropChanged(updateReason, activeNode?.tag, from, to)
    }

    private companion object {
        /**
         * Touch regions chosen on ACTION_DOWN and used by handleScrollDrag.
         */
        const val TOP_LEFT = 1
        const val BOTTOM_LEFT = 2
        const val TOP_RIGHT = 3
        const val BOTTOM_RIGHT = 4
        const val INSIDE_CROP_RECT = 5
        const val NONE = 6

        /**
         * Update reasons passed to cropListener and used to pick the fit duration.
         */
        const val UPDATE_REASON_INITIAL = 1
        const val UPDATE_REASON_SET_CROP_RECT = 2
        const val UPDATE_REASON_ANIMATE_CROP_RECT = 3
        const val UPDATE_REASON_ANIMATE_TOUCH_CLEANUP = 4

        /**
         * Despite its name, this compares positions: every edge must be within 0.0001 of the other
         * rectangle's.
         */
        fun RectF.hasSameSize(other: RectF): Boolean {
            return (left - other.left).absoluteValue < 0.0001f &&
                (top - other.top).absoluteValue < 0.0001f &&
                (right - other.right).absoluteValue < 0.0001f &&
                (bottom - other.bottom).absoluteValue < 0.0001f
        }
    }
}
