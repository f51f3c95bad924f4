/*
 * Draws confetti particles as filled rectangles, each moved to its position, rotated and painted
 * with its own color and alpha. reset cancels any running animator, empties the particle list and
 * hides the view with GONE.
 */
package com.yandex.browser.flexntp.arkanoid

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withTranslation
import unnamed.ConfettiParticle
import androidx.core.math.MathUtils

internal class ArkanoidConfettiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val particles = mutableListOf<ConfettiParticle>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var startTime = 0L
    private var animator: ValueAnimator? = null

    fun reset() {
        animator?.cancel()
        animator = null
        particles.clear()
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        for (p in particles) {
            paint.color = p.color
            // Particle alpha is a fraction, so it is scaled to 0..255 and clamped: 1.2 gives 306,
            // which becomes 255, and -0.1 gives -25, which becomes 0.
            paint.alpha = MathUtils.clamp((p.alpha * 255).toInt(), 0, 255)

            // The rectangle is centred on the origin, so translating first makes the rotation turn
            // it about its own centre.
            canvas.withTranslation(p.x, p.y) {
                rotate(p.rotation)
                drawRect(-p.halfWidth, -p.halfHeight, p.halfWidth, p.halfHeight, paint)
            }
        }
    }

    private companion object {
        val colors = intArrayOf(
            "#FF1744".toColorInt(),
            "#D50000".toColorInt(),
            "#FF5252".toColorInt(),
            "#FF8A80".toColorInt(),
            "#C62828".toColorInt()
        )
    }
}
