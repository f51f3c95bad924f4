/*
 * Runs a brick-breaker style game on a canvas. configure stores the bitmaps, bricks and tuning
 * values and parks the ball on the paddle, a touch launches the ball at a random upward angle, and
 * a drag that starts on the paddle slides it horizontally. The board is drawn from a mutable ARGB
 * copy of the base bitmap, with the paddle, its outline, glow particles and the ball layered on
 * top. While the ball is in play, an animator with an update listener targeting this view runs;
 * resetGame and configure cancel it and clear the animating flag, so the next touch launches
 * again.
 */
package com.yandex.browser.flexntp.arkanoid

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import com.yandex.browser.R
import unnamed.ArkanoidCallback
import unnamed.Particle
import unnamed.ViewUpdateListener

internal class ArkanoidGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var baseBitmap: Bitmap? = null
    private var sliderBitmap: Bitmap? = null
    /**
     * Mutable copy of baseBitmap that bitmapCanvas draws into, and the one onDraw shows. It is
     * null after resetGame until recreateCanvas or configure builds a new one.
     */
    private var canvasBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null

    private val bitmapPaint = Paint()
    private val imagePaint = Paint()

    private val items = mutableListOf<ArkanoidRect>()

    private var ballDrawable: Drawable? = null
    private var ballX: Float = 0f
    private var ballY: Float = 0f
    private var velocityX: Float = 0f
    private var velocityY: Float = 0f
    private var paddleX: Float = 0f
    private var paddleY: Float = 0f
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var imageWidth = 0
    private var imageHeight = 0
    private var animator: ValueAnimator? = null
    private var startTimeMillis: Long? = null

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.arkanoid_highlight)
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    /**
     * Captured once from the resource color, so onDraw can fade the outline along with the view
     * but never raise it above this value.
     */
    private val strokeAlpha = strokePaint.alpha

    private val trackRect = RectF()
    /**
     * X of the last drag position for a press that began on the paddle; while null, move events
     * are ignored.
     */
    private var touchX: Int? = null
    private var ballRadius = 20f

    private var speed = 500f
    private var baseSpeedX = speed
    private var baseSpeedY = speed
    private var animating = false

    private var callback: ArkanoidCallback? = null
    private var tapListener: (() -> Unit)? = null

    private val particles = mutableListOf<Particle>()
    private val particlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.arkanoid_glow)
    }
    private val bounds = RectF()

    /**
     * Drops the callback and tap listener along with the animator, but keeps the bitmaps and
     * positions.
     */
    fun release() {
        animator?.cancel()
        animator = null

        callback = null
        tapListener = null
    }

    fun resetGame() {
        animator?.cancel()
        animator = null
        animating = false

        paddleX = startX
        paddleY = startY
        // The ball sits centred on the paddle, one radius above its top: a 200 px paddle at startX
        // 40 puts the ball at x 140.
        ballX = paddleX + imageWidth / 2f
        ballY = paddleY - ballRadius
        velocityX = 0f
        velocityY = 0f
        particles.clear()

        canvasBitmap = null

        invalidate()
    }

    fun recreateCanvas() {
        val base = baseBitmap ?: return

        // The new copy is made before the old one is recycled, so canvasBitmap never ends up
        // holding a recycled bitmap.
        val newBitmap = base.copy(Bitmap.Config.ARGB_8888, true)

        canvasBitmap?.recycle()

        canvasBitmap = newBitmap
        bitmapCanvas = Canvas(newBitmap)

        invalidate()
    }

    fun configure(
        baseBitmap: Bitmap,
        sliderBitmap: Bitmap,
        items: List<ArkanoidRect>,
        startX: Float,
        startY: Float,
        ballDrawable: Drawable?,
        ballRadius: Float,
        speed: Float,
        callback: ArkanoidCallback?,
        tapListener: (() -> Unit)?
    ) {
        animator?.cancel()
        animator = null
        animating = false

        this.baseBitmap = baseBitmap
        this.sliderBitmap = sliderBitmap

        this.callback = callback
        this.tapListener = tapListener

        this.startX = startX
        this.startY = startY

        this.ballDrawable = ballDrawable
        this.ballRadius = ballRadius
        this.speed = speed
        this.baseSpeedX = speed
        this.baseSpeedY = speed

        this.items.clear()
        this.items.addAll(items)

        imageWidth = sliderBitmap.width
        imageHeight = sliderBitmap.height

        paddleX = startX
        paddleY = startY

        canvasBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true)
        bitmapCanvas = Canvas(canvasBitmap!!)

        ballX = paddleX + imageWidth / 2f
        ballY = paddleY - this.ballRadius
        velocityX = 0f
        velocityY = 0f

        invalidate()
    }

    fun launchBall() {
        animating = true
        // Whole degrees from vertical: 30 gives velocityX = speed * 0.5 and velocityY = -speed *
        // 0.866. The ball always starts upward, at most 60 degrees to either side.
        val angle = (-60..60).random()
        val rad = Math.toRadians(angle.toDouble())

        velocityX = (speed * sin(rad)).toFloat()
        velocityY = (-speed * cos(rad)).toFloat()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // A Long.MAX_VALUE duration keeps the animator running until it is cancelled.
            duration = Long.MAX_VALUE
            interpolator = LinearInterpolator()
            startTimeMillis = System.currentTimeMillis()
            addUpdateListener(
                ViewUpdateListener(4).also { it.target = this@ArkanoidGameView }
            )
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The view's alpha, scaled to 0..255, is copied onto every layer's paint and onto the ball
        // drawable.
        val drawAlpha = (alpha * 255).toInt()

        canvasBitmap?.let {
            bitmapPaint.alpha = drawAlpha
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
        }

        sliderBitmap?.let {
            imagePaint.alpha = drawAlpha
            canvas.drawBitmap(it, paddleX, paddleY, imagePaint)

            trackRect.set(paddleX, paddleY, paddleX + imageWidth, paddleY + imageHeight)

            val finalStrokeAlpha = min(drawAlpha, strokeAlpha)
            strokePaint.alpha = finalStrokeAlpha

            // A corner radius of half the paddle height rounds the outline into a pill around the
            // paddle bitmap.
            canvas.drawRoundRect(trackRect, imageHeight / 2f, imageHeight / 2f, strokePaint)
        }

        // Particles are drawn after the paddle and before the ball, so the ball stays on top.
        for (p in particles) {
            val alpha = (p.alpha * 255).toInt().coerceIn(0, 255)
            particlePaint.alpha = alpha
            canvas.drawCircle(p.x, p.y, p.radius, particlePaint)
        }

        ballDrawable?.let {
            it.alpha = drawAlpha
            val left = (ballX - ballRadius).toInt()
            val top = (ballY - ballRadius).toInt()
            val right = (ballX + ballRadius).toInt()
            val bottom = (ballY + ballRadius).toInt()

            it.setBounds(left, top, right, bottom)
            it.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A tap in the top half while the ball is in play notifies tapListener; the same
                // press still goes through the paddle and launch checks below.
                if (event.y < height / 2) {
                    if (animating) {
                        tapListener?.invoke()
                    }
                }
                val left = paddleX.toInt()
                val right = left + imageWidth
                val top = paddleY.toInt()
                val bottom = top + imageHeight

                // Dragging is armed only by a press inside the paddle bounds, edges included.
                if (event.x.toInt() in left..right && event.y.toInt() in top..bottom) {
                    touchX = event.x.toInt()
                }

                // Any press while idle launches the ball, wherever it lands.
                if (!animating) {
                    launchBall()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val currentTouchX = touchX ?: return true
                val dx = event.x.toInt() - currentTouchX

                val prevPaddleX = paddleX
                val newPaddleX = (paddleX + dx).coerceIn(0f, width.toFloat() - imageWidth)

                // Only horizontal extents are compared, whatever the ball's height. Example: a
                // ball at x 100 with radius 20 spans 80..120; a paddle at 130 dragged 50 left
                // would reach 80, so it stops at 120 instead.
                val ballLeft = ballX - ballRadius
                val ballRight = ballX + ballRadius
                val prevPaddleRight = prevPaddleX + imageWidth
                val newPaddleRight = newPaddleX + imageWidth

                // The paddle must not pass through the ball while being dragged
                if (prevPaddleX > ballRight && newPaddleX < ballRight) {
                    paddleX = ballRight
                } else if (prevPaddleRight < ballLeft && newPaddleRight > ballLeft) {
                    paddleX = ballLeft - imageWidth
                } else paddleX = newPaddleX

                // touchX follows the finger even when the ball or an edge stopped the paddle, so
                // the next move is measured from the finger's new position.
                touchX = event.x.toInt()
            }

            MotionEvent.ACTION_UP -> {
                touchX = null
            }
        }

        return true
    }
}
