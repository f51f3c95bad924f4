/*
 * Draws a resume/pause button as an animated drawable and drives its animation from a two-valued
 * button state. The drawable is created lazily on first access. setState chooses a transition from
 * the drawable's current phase, and taps are dispatched according to that phase to the stored
 * listener. applyTheme recolors the drawable's paints and icon and then redraws it, while destroy
 * releases the drawable and drops the listener. All drawing happens in onDraw through the
 * drawable, offset by the padding.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import ru.yandex.androidkeyboard.R

import unnamed.ClickHandler3
import unnamed.Color2
import unnamed.Destroyable
import unnamed.DrawableTint
import unnamed.ErrorReporter3
import unnamed.ImageSource4
import unnamed.KeyboardBindable
import unnamed.LazyFactory7
import unnamed.LazyValue
import unnamed.Logger6
import unnamed.PaintColors
import unnamed.PausedButtonState
import unnamed.ProcessingButtonState
import unnamed.ResumePauseAnimationDrawable
import unnamed.ResumePauseAnimationPhase
import unnamed.ResumePauseButtonState
import unnamed.ResumePauseListener
import unnamed.SwitchLambdaFunction

class LlmResumePauseButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), Destroyable, KeyboardBindable {

    @JvmField
    val animationLazy: LazyValue

    private val resumePauseAnimation: ResumePauseAnimationDrawable
        get() = animationLazy.value as ResumePauseAnimationDrawable

    @JvmField
    var listener: ResumePauseListener? = null

    init {
        val animationInitializer = SwitchLambdaFunction(29.toByte())
        animationInitializer.target = this
        animationInitializer.context = context
        Logger6.onLambdaCreated()
        animationLazy = LazyFactory7.lazyValue(animationInitializer)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val clickHandler = ClickHandler3(18.toByte())
        clickHandler.target = this
        Logger6.onLambdaCreated()
        setOnClickListener(clickHandler)
    }

    companion object {
        @JvmStatic
        fun handleTap(view: LlmResumePauseButtonView) {
            // Only phases with ordinal 0 or 1 react to a tap, and any later phase does nothing.
            val ordinal = view.resumePauseAnimation.phase.ordinal
            if (ordinal != 0) {
                if (ordinal == 1 && view.listener != null) {
                    throw NullPointerException()
                }
            } else if (view.listener != null) {
                throw NullPointerException()
            }
        }
    }

    override fun applyTheme(state: ImageSource4) {
        resumePauseAnimation.apply {
            val stateColors = state.colorScheme
            // The shadow paint takes the accent color and the fill paint takes the surface color.
            // The icon is tinted with the fill color too, and redraw then runs so the new colors
            // appear.
            val shadowColor = stateColors.accent
            val fillColor = stateColors.surface

            PaintColors.setColorKeepAlpha(shadowPaint, shadowColor)
            PaintColors.setColorKeepAlpha(fillPaint, fillColor)
            icon = DrawableTint.tinted(Color2.toArgb(fillColor), icon)
            redraw.run()
        }
    }

    override fun clearState(state: ImageSource4) {
    }

    /**
     * The listener is cleared after the drawable is destroyed, so a later tap reaches no listener
     * in any phase.
     */
    override fun destroy() {
        resumePauseAnimation.destroy()
        listener = null
    }

    override fun onDraw(canvas: Canvas) {
        val paddingX = paddingLeft.toFloat()
        val paddingY = paddingTop.toFloat()
        // The translation by the left and top padding sits inside a save/restore pair, so the
        // canvas is restored even if drawing throws. The bounds use the full canvas size, not the
        // size minus the padding.
        val saveCount = canvas.save()
        canvas.translate(paddingX, paddingY)
        try {
            resumePauseAnimation.setBounds(0, 0, canvas.width, canvas.height)
            resumePauseAnimation.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun isSupported(): Boolean = false

    fun setListener(listener: ResumePauseListener?) {
        this.listener = listener
    }

    /**
     * The view is disabled only while processing. Example: in phase RECOGNIZING, PausedButtonState
     * starts FROM_RECOGNIZING_TO_PAUSED_STEP_1. From any phase outside the three checked ones,
     * only the description is updated.
     */
    fun setState(state: ResumePauseButtonState) {
        isEnabled = state !== ProcessingButtonState
        if (state == PausedButtonState) {
            val phase = resumePauseAnimation.phase
            if (phase == ResumePauseAnimationPhase.RECOGNIZING ||
                phase == ResumePauseAnimationPhase.PROCESSING ||
                phase == ResumePauseAnimationPhase.FROM_RECOGNIZING_TO_PROCESSING) {
                resumePauseAnimation.startTransition(ResumePauseAnimationPhase.FROM_RECOGNIZING_TO_PAUSED_STEP_1)
            }
            contentDescription = resources.getString(R.string.desc_speech_view_listen)
        } else if (state == ProcessingButtonState) {
            // When the drawable is already processing, the method returns before the description
            // is set, so the description stays as it was.
            if (resumePauseAnimation.phase == ResumePauseAnimationPhase.PROCESSING) return
            if (resumePauseAnimation.phase == ResumePauseAnimationPhase.RECOGNIZING) {
                resumePauseAnimation.startTransition(ResumePauseAnimationPhase.FROM_RECOGNIZING_TO_PROCESSING)
            }
            contentDescription = resources.getString(R.string.desc_speech_view_processing)
        } else {
            // Any state other than paused or processing is reported as an unhandled branch.
            ErrorReporter3.noWhenBranch()
        }
    }
}
