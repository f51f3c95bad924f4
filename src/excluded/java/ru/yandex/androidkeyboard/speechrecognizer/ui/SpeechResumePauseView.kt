/*
 * A clickable view that draws a pause/resume drawable, switches it between states on click and
 * tells an optional listener whether to pause or resume. Theme colors tint the drawable, and
 * animateProgress runs the drawable's progress animator only when progress must move away from or
 * back to zero. The drawable is created once with this view as its callback, sized to the view on
 * each draw, and released in destroy.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import unnamed.ColorSetter
import unnamed.ColorUtils
import unnamed.DrawableCallback
import unnamed.PauseResumeDrawable
import unnamed.SpeechResumePauseListener
import unnamed.Theme
import unnamed.Themeable
import unnamed.TintUtils

class SpeechResumePauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), View.OnClickListener, Themeable {

    /**
     * The drawable starts in state 2, which is not 4, so the first click takes the resume path in
     * onClick.
     */
    private val pauseResumeDrawable: PauseResumeDrawable =
        PauseResumeDrawable(
            DrawableCallback(this, 4),
            resources.getDimension(R.dimen.resume_pause_radius),
            resources.getDimensionPixelSize(R.dimen.resume_pause_height),
            context
        ).apply { setState(2) }

    override var listener: SpeechResumePauseListener? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener(this)
    }

    override fun onThemeSet(theme: Theme) = Unit

    override fun applyTheme(theme: Theme) {
        val colors = theme.colors

        val startColor = colors.startColor
        val endColor = colors.endColor

        pauseResumeDrawable.apply {
            ColorSetter.set(this.startColor, startColor)
            ColorSetter.set(this.endColor, endColor)

            // The end color with alpha is combined with the drawable's current overlay rather than
            // replacing it.
            overlay = TintUtils.combine(ColorUtils.withAlpha(endColor), overlay)
        }
    }

    override val isTransparent = false

    /**
     * After this, clicks are no longer handled and no listener is notified.
     */
    override fun destroy() {
        setOnClickListener(null)
        pauseResumeDrawable.destroy()
        listener = null
    }

    /**
     * Only crossings of zero start an animation. For example, value 0.7 with progress 0 animates 0
     * to 1, and value 0 with progress 0.4 animates 0.4 to 0. Value 0.5 with progress 0.3, or a
     * negative value, does nothing.
     */
    fun animateProgress(value: Float) {
        val progress = pauseResumeDrawable.progress
        when {
            value > 0f && progress.value == 0f -> {
                (progress.animator as ValueAnimator).apply {
                    // Cancelling first stops any running run before the animator gets new
                    // endpoints.
                    cancel()

                    setFloatValues(0f, 1f)
                    start()
                }
            }

            value == 0f && progress.value > 0f -> {
                (progress.animator as ValueAnimator).apply {
                    cancel()

                    setFloatValues(progress.value, 0f)
                    start()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // State 4 is pausable: a click pauses it, any other state resumes.
        if (pauseResumeDrawable.state == 4) {
            listener?.onPause()
            // The listener is told before the state changes, and return skips the resume path.
            pauseResumeDrawable.setState(5)
            return
        }

        listener?.onResume()
        // Every state other than 4, including the initial 2, resumes and ends in state 3.
        pauseResumeDrawable.setState(3)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring to this count keeps the padding translation from leaking into later
        // drawing on the same canvas.
        val sc = canvas.save()

        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

        pauseResumeDrawable.apply {
            // Bounds are reset to the view's full size on every frame, so size changes need no
            // extra handling.
            setBounds(0, 0, this@SpeechResumePauseView.width, this@SpeechResumePauseView.height)
            draw(canvas)
        }

        canvas.restoreToCount(sc)
    }
}
