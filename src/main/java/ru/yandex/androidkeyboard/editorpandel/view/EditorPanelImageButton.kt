/*
 * Draws an image button's pressed state as a filled circle behind its icon and gives subclasses
 * press and release hooks. On ACTION_DOWN, onTouchEvent starts a stopwatch, marks the button
 * pressed, calls onPress and fires the click right away. On release or cancel it resets the
 * stopwatch, unpresses the button and calls onRelease. onDraw reads the stopwatch: for
 * RepeatingImageButton the circle grows during the first 150 ms of a hold, and otherwise it is
 * drawn at full size while pressed or selected.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageButton

import com.google.common.base.Stopwatch

import java.util.concurrent.TimeUnit

import kotlin.math.max

import unnamed.KeyboardBindable
import unnamed.KeyboardState

open class EditorPanelImageButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ImageButton(context, attrs, defStyle), KeyboardBindable {
    private val paint: Paint
    private val pressTracker = Stopwatch.createUnstarted()
    private val radius: Float

    /**
     * The initializer writes the backing field directly, so the setter, which needs paint, does
     * not run before init creates paint; later writes from applyStyle recolor the paint and
     * redraw.
     */
    private var pressedBackgroundColor = androidx.compose.ui.graphics.Color(Color.WHITE)
        set(value) {
            field = value
            paint.color = value.toArgb()
            invalidate()
        }

    init {
        paint = Paint().apply {
            isAntiAlias = true
            color = pressedBackgroundColor.toArgb()
        }
        // 8dp of margin added around the icon when sizing the circle.
        radius = resources.displayMetrics.density * 8.0f
    }

    final override fun applyStyle(style: KeyboardState) {
        val panelStyle = style.editorPanel
        this.imageTintList = ColorStateList.valueOf(panelStyle.icon.toArgb())
        pressedBackgroundColor = panelStyle.pressedBackground
    }

    final override fun clearStyle(style: KeyboardState) {
    }

    open fun onPress() {
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = pressTracker
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Guava's Stopwatch.start throws IllegalStateException if the watch is already
                // running, so each DOWN relies on the release branch having reset it.
                tracker.start()
                isPressed = true
                invalidate()
                onPress()
                // The click is performed on press, not on release, so listeners fire as soon as
                // the finger lands.
                super.performClick()
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                synchronized(tracker) {
                    // reset stops the stopwatch and zeroes it, so onDraw sees isRunning as false.
                    tracker.reset()
                }
                isPressed = false
                invalidate()
                onRelease()
                true
            }
            else -> true
        }
    }

    final override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable != null) {
            val maxRadiusX = drawable.intrinsicWidth / 2 + radius
            val maxRadiusY = drawable.intrinsicHeight / 2 + radius
            // Example: a 48x40 px icon at density 2 gives 24+16 and 20+16, so the radius is 40.
            val radius = max(maxRadiusX, maxRadiusY)
            val interval = pressTracker.elapsed(TimeUnit.MILLISECONDS)
            val maxInterval = 150L
            val paint = paint
            // Repeating buttons grow the press circle during the start of a hold
            if (pressTracker.isRunning && interval <= maxInterval && this is RepeatingImageButton) {
                // At 75 ms the radius is half the full size, e.g. 20 of 40. postInvalidate keeps
                // redrawing until 150 ms have passed, after which the pressed branch draws the
                // full circle.
                canvas.drawCircle(width / 2f, height / 2f, interval / maxInterval.toFloat() * radius, paint)
                postInvalidate()
            } else if (isSelected || isPressed) {
                canvas.drawCircle(width / 2f, height / 2f, radius, paint)
            }
        }
        // The circle is drawn first so the icon paints over it.
        super.onDraw(canvas)
    }

    open fun onRelease() {
    }

    final override fun isInteractive(): Boolean {
        return false
    }
}
