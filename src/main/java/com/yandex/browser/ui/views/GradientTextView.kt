/*
 * Paints its text with a horizontal linear gradient from the start color at the left edge to the
 * end color at the right edge. The colors are read from XML attributes in init. The shader is
 * rebuilt only in onLayout, when the bounds change and the width is positive. Changing a color
 * field later has no visible effect until the next layout change.
 */
package com.yandex.browser.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.GradientStyleable
import unnamed.IntHashes

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read from index 2 of the styleable, or black when unset.
     */
    @JvmField
    var startColor: Int = Color.BLACK

    /**
     * Read from index 1 of the styleable, or black when unset.
     */
    @JvmField
    var endColor: Int = Color.BLACK

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A zero width would give a gradient with no length, so no shader is set then.
        if (changed && getWidth() > 0) {
            // The gradient spans the whole view width, padding included. CLAMP repeats the edge
            // colors beyond the ends.
            paint.shader = LinearGradient(
                0f,
                0f,
                getWidth().toFloat(),
                0f,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
        }
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, GradientStyleable.GradientTextView, defStyleAttr, 0)
            try {
                startColor = a.getColor(2, Color.BLACK)
                endColor = a.getColor(1, Color.BLACK)
                val typeIndex = a.getInt(0, 0)
                // The looked-up value is not used
                IntHashes.values(4)[typeIndex]
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle()
            }
        }
    }
}
