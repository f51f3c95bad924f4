/*
 * Draws an icon centred in the view with a filled circle behind it that marks press state. When
 * couldBeLongClicked is set, the circle grows over the first 150 ms of a press; it is drawn at
 * full size while buttonActivated or buttonPressed holds. onTouchEvent starts and resets the
 * shared PressTimer and toggles buttonPressed, and onDraw reads the timer's elapsed time on each
 * frame. bind takes theme colours and retints both the circle paint and the icon.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.TimeUnit
import kotlin.math.max
import unnamed.ActionView
import unnamed.Destroyable
import unnamed.EditorPanelListener
import unnamed.EditorPanelStyleable
import unnamed.KeyboardTheme
import unnamed.KeyboardThemeable
import unnamed.LongPressHelper
import unnamed.PressTimer
import unnamed.ViewCallback
import unnamed.applyColor
import unnamed.colorLong
import unnamed.getColorInt
import unnamed.withAlpha

class EditorPanelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : View(context, attrs, defStyleAttr), KeyboardThemeable, ActionView, Destroyable {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    override var action: (() -> Unit)? = null
    var actionHolder: EditorPanelListener? = null
    val timer: PressTimer = PressTimer(0)
    private val longPressHelper = LongPressHelper(ViewCallback(this, 8))

    /**
     * Every assignment to this property, including the one in init, pushes the tint into
     * circlePaint, so the paint must already exist. init runs after circlePaint is declared, which
     * keeps that order valid.
     */
    var backgroundTintColor: Long = -1L
        set(tint) {
            field = tint
            circlePaint.applyColor(tint)
        }

    var iconTintColor: Long = colorLong(withAlpha(-16777216, 1.0f))

    override val isInteractive: Boolean
        get() = false

    private val circlePaint = Paint().apply {
        isAntiAlias = true
    }

    var icon: Drawable? = null
        set(icon) {
            field = icon
        }

    var circlePadding: Float = 0f

    init {
        backgroundTintColor = colorLong(-1)
        // Attribute index 0 supplies the icon and index 1 the circle padding, which is 0 when
        // absent. The typed array is recycled once both are read.
        val array = context.obtainStyledAttributes(attrs, EditorPanelStyleable.EditorPanelIcon)
        icon = array.getDrawable(0)
        applyIconTint()
        circlePadding = array.getDimension(1, 0f)
        array.recycle()
    }

    override fun bind(data: KeyboardTheme) {
        data.editorPanel.run {
            iconTintColor = iconColor
            backgroundTintColor = backgroundColor
        }

        applyIconTint()

        invalidate()
    }

    override fun unbind(context: KeyboardTheme) {
    }

    /**
     * Does nothing when there is no icon. Otherwise it mutates the drawable before tinting, so the
     * tint stays off shared drawable state. It then sizes the drawable to its intrinsic bounds,
     * which onDraw relies on when it centres by intrinsic width and height.
     */
    fun applyIconTint() {
        val current = icon
        if (current != null) {
            val tint = iconTintColor.getColorInt()
            val mutated = current.mutate()
            mutated.setTint(tint)
            icon = mutated
            current.setBounds(0, 0, current.intrinsicWidth, current.intrinsicHeight)
        }
    }

    /**
     * Releases the long-press helper for good, whereas onDetachedFromWindow only cancels a pending
     * long press.
     */
    override fun destroy() {
        longPressHelper.destroy()
    }

    override fun onDetachedFromWindow() {
        super<View>.onDetachedFromWindow()
        longPressHelper.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        icon?.run {
            val startX = intrinsicWidth
            val startY = intrinsicHeight
            canvas.save()
            with(canvas) {
                val halfWidth = startX / 2
                val halfHeight = startY / 2
                // Moves the origin so the icon is centred. For a 100x80 view and a 48x40 icon the
                // shift is (26, 20). The integer halves drop odd pixels.
                translate(
                    (this@EditorPanelButton.width / 2 - halfWidth).toFloat(),
                    (this@EditorPanelButton.height / 2 - halfHeight).toFloat()
                )

                val padding = circlePadding
                // The radius is the larger half-side plus the padding. A 48x40 icon with padding 8
                // gives max(32, 28) = 32.
                val radius = max(halfWidth + padding, padding + halfHeight)
                val centerX = halfWidth + 0f
                val centerY = halfHeight + 0f

                val passedTime = timer.elapsed(TimeUnit.MILLISECONDS)

                // The circle grows during the first 150 ms of a press on a long-clickable button
                when {
                    // At 75 ms the radius is 75/150 of the full radius, so 16 in the example
                    // above. postInvalidate requests another frame so the growth keeps animating
                    // until 150 ms have passed.
                    passedTime <= 150L && couldBeLongClicked -> {
                        drawCircle(centerX, centerY, passedTime / 150.0f * radius, circlePaint)
                        postInvalidate()
                    }

                    buttonActivated || buttonPressed -> {
                        drawCircle(centerX, centerY, radius, circlePaint)
                    }
                }
            }

            // The icon is drawn after the circle, so it sits on top of it, using the translated
            // coordinates.
            draw(canvas)
            canvas.restore()
        }
    }

    var buttonPressed = false
    var buttonActivated = false
    var couldBeLongClicked = false

    /**
     * Always returns true, so the view keeps receiving the rest of the gesture after ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helper: LongPressHelper = longPressHelper
        val animTimer: PressTimer = timer
        val toRet: Boolean = true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animTimer.start()
                buttonPressed = true
                invalidate()
                if (couldBeLongClicked) {
                    // The long-press runnable fires 300 ms after the down event unless an up or
                    // cancel event removes it first.
                    helper.handler?.postDelayed(helper.longPressRunnable, 300)
                }
                // The action and the listener dispatch run on touch down, not on release.
                action?.invoke()
                actionHolder?.run {
                    owner.dispatcher.dispatch(owner.buttonEvent)
                }
                return toRet
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                // The timer fields are reset while holding the timer's lock, which puts the
                // elapsed time back to zero before the next press.
                synchronized(animTimer) {
                    animTimer.running = false
                    animTimer.startTime = 0L
                    animTimer.elapsedTime = 0L
                }
                buttonPressed = false
                invalidate()
                if (couldBeLongClicked) {
                    helper.cancel()
                }
                return toRet
            }

            else -> return toRet
        }
    }
}
