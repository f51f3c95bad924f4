/*
 * Draws a level indicator as concentric circles whose opacity and size follow a level between 0
 * and 1, and switches to a single accent-colored circle when the indicator state is an error.
 * setLevel stores a clamped target and invalidates. Each onDraw then moves animatedLevel part of
 * the way toward that target and invalidates again, so the animation runs by repeated redraws
 * until the two are within 0.001. onSizeChanged fixes the center and radius, and drawRippleLayers
 * then configures the five paints from them, so nothing is drawn until the view has a nonzero
 * size. start and destroy stop the three animators, and destroy also detaches the view.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

public class RippleView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), LevelIndicator {
    /**
     * Used only for errorPaint; the palette colors drive the other four paints.
     */
    public val accentColor: Int = Color.rgb(210, 39, 81)
    public var centerX: Float = 0.0f
    public var centerY: Float = 0.0f
    public var radius: Float = 0.0f
    public val innerPaint: Paint = Paint(1)
    public val midPaint: Paint = Paint(1)
    public val outerPaint: Paint = Paint(1)
    public val fillPaint: Paint = Paint(1)
    public val errorPaint: Paint = Paint(1)
    public val pressAnimator: RequestSpec
    public val releaseAnimator: TaskHelper
    public val backgroundDrawable: LazyValue
    public val rippleAnimator: PlaybackComponent
    /**
     * Read only in onSizeChanged, where centerY is (centerOffset + 0.5) times the height; 0 puts
     * the center at mid-height, and a new value takes effect only at the next size change.
     */
    public var centerOffset: Float = 0.0f
    @JvmField
    public var error: Boolean = false
    @JvmField
    public var animatedLevel: Float = 0.0f
    public var targetLevel: Float = 0.0f
    /**
     * Time of the previous easing step; setLevel resets it, so the first step after a new target
     * is measured from that call.
     */
    public var lastFrameTime: Long = 0L
    /**
     * Its colors are read only in drawRippleLayers, so after assigning a new palette that method
     * must run before the paints change.
     */
    public var palette: RipplePalette = RipplePalette.DEFAULT

    /**
     * Each callback gets a reference back to this view before its animator is built around it, and
     * the background drawable is wrapped in a LazyValue built from a factory that holds the
     * context.
     */
    init {
        val pressCallback = ViewUpdateFunction(0.toByte())
        pressCallback.view = this
        Logger6.trace()
        pressAnimator = RequestSpec(pressCallback)
        val releaseCallback = ViewUpdateFunction(1.toByte())
        releaseCallback.view = this
        Logger6.trace()
        releaseAnimator = TaskHelper(releaseCallback)
        val drawableFactory = CapturingFunction(21.toByte())
        drawableFactory.captured = context
        Logger6.trace()
        backgroundDrawable = LazyValue(drawableFactory)
        val rippleCallback = ViewUpdateFunction(2.toByte())
        rippleCallback.view = this
        Logger6.trace()
        rippleAnimator = PlaybackComponent(rippleCallback)
    }

    override fun start() {
        pressAnimator.cancel()
        releaseAnimator.dismissAnimator()
        rippleAnimator.reset()
    }

    override fun setState(state: IndicatorState) {
        this.setError(state is IndicatorErrorState)
    }

    /**
     * Android's addView throws if this view already has a parent, which is why ViewDetacher.detach
     * runs first.
     */
    override fun attachTo(group: ViewGroup) {
        ViewDetacher.detach(this)
        group.addView(this)
    }

    override fun setLevel(levelValue: Float) {
        // Out-of-range input is clamped, so 1.4 becomes 1; invalidate starts the redraw loop that
        // eases the level in onDraw.
        targetLevel = levelValue.coerceIn(0.0f, 1.0f)
        lastFrameTime = SystemClock.uptimeMillis()
        invalidate()
    }

    override fun destroy() {
        pressAnimator.cancel()
        releaseAnimator.dismissAnimator()
        rippleAnimator.reset()
        ViewDetacher.detach(this)
    }

    override fun onResume() {
        pressAnimator.javaClass
        releaseAnimator.javaClass
        rippleAnimator.javaClass
    }

    override fun onDraw(canvas: Canvas) {
        // Radius stays 0 until onSizeChanged sees a nonzero size, so nothing is drawn before
        // layout.
        if (radius < 0.001f) return

        // Ease the drawn level toward the target, using at most 50 ms of elapsed time per frame
        if (Math.abs(animatedLevel - targetLevel) > 0.001f) {
            val now = SystemClock.uptimeMillis()
            // Capping the elapsed time at 50 ms stops a long pause from causing a big jump, and it
            // keeps maxStep at 0.5 or less, so each frame closes at most half the remaining gap.
            // Example: level 0, target 1 and 16 ms since the last frame give maxStep 0.16 and a
            // new level of 0.16.
            val deltaMs = minOf(now - lastFrameTime, 50L)
            lastFrameTime = now
            val direction = if (targetLevel > animatedLevel) 1.0f else -1.0f
            val maxStep = minOf(1.0f, deltaMs / 100.0f)
            val remaining = Math.abs(targetLevel - animatedLevel)
            val step = remaining * maxStep
            val newLevel = if (remaining < step) targetLevel else (animatedLevel + direction * step)
            // setAnimatedLevel invalidates, so another frame follows until the gap is 0.001 or
            // less.
            setAnimatedLevel(newLevel)
        }

        val level = animatedLevel
        // Both factors run from 0.75 at level 0 to 1 at level 1; drawScaledCircle uses the first
        // as opacity and the second as scale.
        val outerScale = 0.75f + 0.25f * level
        val innerScale = 0.75f + 0.25f * level

        if (error) {
            drawScaledCircle(canvas, errorPaint, outerScale, innerScale)
        } else {
            // The full fill is drawn first, then three half-opacity circles at 0.75, 0.5 and 0.25
            // of the scale, so each smaller circle is painted over the larger ones.
            drawScaledCircle(canvas, fillPaint, outerScale, innerScale)
            drawScaledCircle(canvas, outerPaint, 0.5f * outerScale, 0.75f * innerScale)
            drawScaledCircle(canvas, midPaint, 0.5f * outerScale, 0.5f * innerScale)
            drawScaledCircle(canvas, innerPaint, 0.5f * outerScale, 0.25f * innerScale)
        }
    }

    private fun setAnimatedLevel(value: Float) {
        animatedLevel = value.coerceIn(0.0f, 1.0f)
        invalidate()
    }

    private fun setError(isError: Boolean) {
        if (isError != error) {
            error = isError
            invalidate()
        }
    }

    /**
     * Sets opacity to alpha times 255, truncated (0.75 gives 191), and draws the circle scaled
     * about the center, so its drawn radius is radius times scale; save and restore keep the scale
     * from affecting later draws.
     */
    public fun drawScaledCircle(canvas: Canvas, paint: Paint, alpha: Float, scale: Float) {
        paint.alpha = (alpha * 255.0f).toInt()
        canvas.apply {
            save()
            scale(scale, scale, centerX, centerY)
            drawCircle(centerX, centerY, radius, paint)
            restore()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (width != 0 && height != 0) {
            centerX = width / 2.0f
            centerY = (centerOffset + 0.5f) * height
            // The radius is half the smaller side, capped at 240 dp: a 1080 by 1920 view at
            // density 2.625 gives min(540, 630) = 540.
            val desired = Math.min(width, height) / 2.0f
            val max = getMaxRadius()
            radius = if (desired > max) max else desired
            // The paints depend on the center and radius, so they are reconfigured after every
            // nonzero size change.
            drawRippleLayers()
        }
    }

    /**
     * For each paint, passes the center, the radius, a fraction (0.25, 0.5, 0.75 or 1.0) and a
     * color to BaseRequest.applyGradient; errorPaint gets accentColor instead of a palette color.
     */
    public fun drawRippleLayers() {
        val r = radius
        if (r < 0.001f) return

        BaseRequest.applyGradient(centerX, centerY, r, 0.25f, innerPaint, BaseRequest.toColorInt(palette.innerColor))
        BaseRequest.applyGradient(centerX, centerY, radius, 0.5f, midPaint, BaseRequest.toColorInt(palette.midColor))
        BaseRequest.applyGradient(centerX, centerY, radius, 0.75f, outerPaint, BaseRequest.toColorInt(palette.outerColor))
        BaseRequest.applyGradient(centerX, centerY, radius, 1.0f, fillPaint, BaseRequest.toColorInt(palette.fillColor))
        BaseRequest.applyGradient(centerX, centerY, radius, 1.0f, errorPaint, accentColor)
    }

    private fun getMaxRadius(): Float {
        return resources.displayMetrics.density * 240.0f
    }

    private val cloningBackgroundDrawable: Drawable
        get() = backgroundDrawable.value as Drawable

    public companion object {
        public val DEFAULT_FLAGS: Int = 0

        @JvmStatic
        public fun applyBackgroundAlpha(view: RippleView, alpha: Float) {
            if (alpha <= 0.0f) {
                view.background = null
            } else {
                val drawable = view.cloningBackgroundDrawable
                drawable.alpha = DimensionUtils.round(alpha * 255.0f)
                if (view.background != drawable) {
                    view.background = drawable
                }
            }
        }
    }
}
