/*
 * Runs the speech recognizer panel: cancel and done buttons, a status line, a row of command
 * suggestions and a resume/pause button that is inflated only on first use. Most methods cast
 * presenter to SpeechRecognizerPresenterImpl, so setPresenter must be given that type before they
 * run; setPresenter also registers this view with the presenter's recognizer. pause() and resume()
 * reach the button, whose listener is this view, so control comes back through onPause or
 * onResume. Those pause the recognizer or call resumePressed, and every path ends in
 * updateStatusText. The last theme is stored so that a button inflated later gets the same colors.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer
import unnamed.KeyboardTheme
import unnamed.ResumePauseButton
import unnamed.ResumePauseListener
import unnamed.SpeechCommand
import unnamed.SpeechRecognizerClickListener
import unnamed.SpeechRecognizerPresenter
import unnamed.SpeechRecognizerPresenterImpl
import unnamed.SpeechRecognizerView
import unnamed.SpeechSuggestActionsListener
import unnamed.TextUpdateAction
import unnamed.Themable
import unnamed.fadeIn
import unnamed.fadeOut
import unnamed.isViewVisible

class SpeechRecognizerViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SpeechRecognizerView, ResumePauseListener, Themable {

    /**
     * Stays null until setPresenter is called; the casts in the methods below throw while it is
     * null.
     */
    private var presenter: SpeechRecognizerPresenter? = null
    /**
     * Holds the last applied theme so that a button inflated later can be themed. destroy clears
     * it.
     */
    private var state: KeyboardTheme? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.speech_recognizer_container, this, true)
    }

    /**
     * getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid scaling it a
     * second time.
     */
    private val statusText = findViewById<TextView>(R.id.status_text).also {
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.speech_recognizer_text_size))
    }
    private val leftButton = ViewCompat.requireViewById<AppCompatImageButton>(this, R.id.cancel).also {
        it.setOnClickListener(SpeechRecognizerClickListener(this@SpeechRecognizerViewImpl, 0))
    }
    private val rightButton = ViewCompat.requireViewById<AppCompatImageButton>(this, R.id.done).also {
        it.setOnClickListener(SpeechRecognizerClickListener(this@SpeechRecognizerViewImpl, 1))
    }
    private val commands = ViewCompat.requireViewById<SpeechRecognizerDrawableSuggestContainer>(this, R.id.hotspot_container).also {
        it.setSuggestActionsListener(SpeechSuggestActionsListener(this@SpeechRecognizerViewImpl, 0))
    }
    private var resumePauseView: SpeechResumePauseView? = null

    // The resume/pause button is inflated from its stub on first access
    private val resumePauseButton: ResumePauseButton
        get() = resumePauseView
            ?: (ViewCompat.requireViewById<StyleableViewStub>(this, R.id.resume_pause_stub).inflate() as SpeechResumePauseView).also {
                // applyTheme only reaches resumePauseView once it exists, so a theme applied
                // before inflation is replayed here.
                state?.let(it::applyTheme)
                it.listener = this@SpeechRecognizerViewImpl
                resumePauseView = it
            }

    override fun close() {
        visibility = View.GONE
    }

    override fun setImproveSpeechVisible(visible: Boolean) {}

    /**
     * Called back through the button's listener. It stops the recognizer and clears isListening
     * before refreshing the status text, because the text resource is chosen from the presenter's
     * state.
     */
    override fun onPause() {
        val presenter = presenter as SpeechRecognizerPresenterImpl
        presenter.recognizer.pause()
        presenter.isListening = false
        updateStatusText()
    }

    override fun hasOwnBackground(): Boolean = false

    override fun updateTheme(state: KeyboardTheme) {}

    /**
     * Any command accent is reset with -1 before resumePressed runs, the same way resume() does.
     */
    override fun onResume() {
        commands.setSuggestAccented(-1)
        (presenter as SpeechRecognizerPresenterImpl).resumePressed()
        updateStatusText()
    }

    /**
     * This forces the button to inflate if needed. Its listener is this view, so the call goes to
     * onPause above before the button state is set.
     */
    override fun pause() {
        val button = resumePauseButton as SpeechResumePauseView
        button.listener?.onPause()
        button.stateController.setState(5)
        updateStatusText()
    }

    override fun resume() {
        commands.setSuggestAccented(-1)
        val button = resumePauseButton as SpeechResumePauseView
        button.listener?.onResume()
        button.stateController.setState(3)
        updateStatusText()
    }

    override fun updateProgress(progress: Float) {
        (resumePauseButton as SpeechResumePauseView).animateProgress(progress)
    }

    override fun isOpened(): Boolean {
        return isViewVisible()
    }

    /**
     * The button is set back to its initial state here, and that inflates it if it was never
     * shown.
     */
    override fun reset() {
        commands.reset()
        (resumePauseButton as SpeechResumePauseView).stateController.setState(1)
        updateStatusText()
    }

    override fun isImproveSpeechVisible(): Boolean {
        return false
    }

    override fun open() {
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_quick))
    }

    /**
     * The view redraws only when its width or height actually changed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (w != oldW || h != oldH) {
            invalidate()
        }
    }

    /**
     * The theme is stored before anything is drawn so that a button inflated later can replay it.
     * The cancel button, done button and status text are all tinted with the accent color, while
     * the commands use the text color for their border and accent background.
     */
    override fun applyTheme(state: KeyboardTheme) {
        val colors = state.speechRecognizerColors
        this.state = state
        resumePauseView?.applyTheme(state)
        val textColor = colors.textColor
        val accent = colors.accentColor
        commands.apply {
            setTextColor(textColor)
            setSuggestBackgroundColor(Color(0))
            setAccentTextColor(colors.accentTextColor)
            setBorderColor(textColor)
            setAccentBackgroundColor(textColor)
            invalidate() // For actual text color updating
        }
        rightButton.imageTintList = ColorStateList.valueOf(accent.toArgb())
        leftButton.imageTintList = ColorStateList.valueOf(accent.toArgb())
        statusText.setTextColor(accent.toArgb())
    }

    /**
     * Click listeners are removed, and the button is destroyed only if it was inflated. Clearing
     * state stops a later inflation from reapplying an old theme.
     */
    override fun destroy() {
        leftButton.setOnClickListener(null)
        rightButton.setOnClickListener(null)
        resumePauseView?.destroy()
        commands.destroy()
        state = null
    }

    override fun setCommands(commands: List<SpeechCommand>) {
        this.commands.setSuggests(commands)
        updateStatusText()
    }

    override fun setCommandAccented(accentedCommandIndex: Int) {
        commands.setSuggestAccented(accentedCommandIndex)
    }

    override fun setPresenter(presenter: SpeechRecognizerPresenter) {
        this.presenter = presenter
        (presenter as SpeechRecognizerPresenterImpl).recognizer.view = this
    }

    /**
     * Takes the text from the presenter's status resource and moves between texts with as little
     * animation as possible. The same text does nothing. Empty text fades out over 300 ms.
     * Replacing one non-empty text with another swaps it at once. A new text after an empty one
     * fades in. For example, "" to "A" fades in, "A" to "B" swaps instantly, and "B" to "" fades
     * out.
     */
    private fun updateStatusText() {
        val text = resources.getString((presenter as SpeechRecognizerPresenterImpl).getStatusTextRes())
        if (text == statusText.text) return
        if (text.isEmpty()) {
            statusText.fadeOut(300L, TextUpdateAction(11, this, text))
            return
        }
        val currentText = statusText.text
        if (!currentText.isNullOrEmpty()) {
            // A fade may still be running from an earlier change, so it is cancelled and alpha and
            // visibility are restored before the swap.
            statusText.animate().cancel()
            statusText.alpha = 1f
            statusText.visibility = View.VISIBLE
            statusText.text = text
            return
        }
        statusText.text = text
        statusText.fadeIn(300L)
    }
}
