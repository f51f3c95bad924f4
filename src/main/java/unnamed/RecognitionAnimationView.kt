/*
 * A software-rendered view that delegates drawing and state to a lazily created
 * RecognitionAnimation. A click switches to exit while the animation is recognizing, and to resume
 * otherwise; theme changes recolor the animation, and level updates start fade-in or fade-out
 * animators. Each switch sets the content description and notifies the listener before the
 * animation changes state.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.toArgb

abstract class RecognitionAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : View(context, attrs, defaultStyle), ThemeObserver, Destroyable {

    /**
     * Cleared by destroy, so no callbacks reach a listener after that.
     */
    open var listener: RecognitionListener? = null

    @JvmField
    val animationLazy: Lazy<RecognitionAnimation>

    /**
     * The factory's owner is set before the lazy wraps it, and the animation is built only on
     * first access, after construction.
     */
    init {
        val factory = AnimationFactory(2)
        factory.owner = this
        DebugHooks.mark()
        animationLazy = lazy(factory)
        super.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setOnClickListener { toggleState(this) }
    }

    /**
     * Each access goes through the lazy, so whichever method runs first creates the animation.
     */
    private val newAnimation: RecognitionAnimation
        get() = animationLazy.value as RecognitionAnimation

    final override fun applyColors(theme: KeyboardState) {
        val animation = newAnimation
        val colors = theme.colors
        val primary = colors.primary
        val secondary = colors.secondary
        animation.primaryColor = primary
        animation.secondaryColor = secondary
        val icon = animation.icon
        // The icon is re-tinted with the secondary color on every theme change.
        animation.icon = DrawableUtils.tint(secondary.toArgb(), icon)
    }

    abstract fun createAnimation(): RecognitionAnimation

    fun animateLevel(f: Float) {
        val levelAnimator = newAnimation.levelAnimator
        // Only a change between zero and nonzero animates: zero to positive runs 0 to 1, and
        // positive to zero runs from the current level to 0. Any other input, e.g. 0.5 while
        // already raised, does nothing.
        if (f > 0.0f && levelAnimator.level == 0.0f) {
            val animator = levelAnimator.animator
            animator.cancel()
            animator.setFloatValues(0.0f, 1.0f)
            animator.start()
            return
        }
        if (f == 0.0f && levelAnimator.level > 0.0f) {
            val animator = levelAnimator.animator
            animator.cancel()
            animator.setFloatValues(levelAnimator.level, 0.0f)
            animator.start()
        }
    }

    fun startExit() {
        setContentDescription(resources.getString(2132089057))
        listener?.onExit()
        newAnimation.switchTo(RecognitionState.EXIT)
    }

    /**
     * Reading newAnimation here creates the animation if it never existed, only to destroy it.
     */
    final override fun destroy() {
        newAnimation.destroy()
        listener = null
    }

    fun startResume() {
        setContentDescription(resources.getString(2132089058))
        listener?.onResume()
        newAnimation.switchTo(RecognitionState.RESUME)
    }

    /**
     * The padding translation is undone in finally even if drawing throws; the bounds span the
     * whole canvas, with no padding subtracted.
     */
    public final override fun onDraw(canvas: Canvas) {
        val paddingLeft = getPaddingLeft().toFloat()
        val paddingTop = getPaddingTop().toFloat()
        val i = canvas.save()
        canvas.translate(paddingLeft, paddingTop)
        try {
            newAnimation.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
            newAnimation.draw(canvas)
        } finally {
            canvas.restoreToCount(i)
        }
    }

    final override fun onThemeDetached(theme: KeyboardState) {}

    fun reset() {
        newAnimation.switchTo(RecognitionState.NONE)
    }

    final override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        super.setOnClickListener(onClickListener)
    }

    final override fun isRetained(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_MODE: Int = 0

        @JvmStatic
        fun toggleState(view: RecognitionAnimationView) {
            // Any state other than RECOGNIZING leads to resume.
            if (view.newAnimation.state == RecognitionState.RECOGNIZING) {
                view.startExit()
                return
            }
            view.startResume()
        }
    }
}
