/*
 * Runs a speech recognizer panel that adds an improve-speech view to the cancel and done buttons,
 * the status line, the command row and a lazily inflated resume/pause button. While the
 * improve-speech view is visible, the status text is hidden, so setImproveSpeechVisible, reset and
 * the hide animation's end action all pass through updateStatusText. Most methods cast presenter
 * to SpeechRecognizerPresenterImpl, so setPresenter must be called first with that type; it also
 * registers this view with the recognizer. Resume and pause requests reach the button, whose
 * listener is this view, and come back through onResume or onPause. The stored theme is replayed
 * onto a button that is inflated later.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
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
import ru.yandex.androidkeyboard.ai.assistant.ui.speech.AiAssistantImproveSpeechView
import ru.yandex.androidkeyboard.suggest.ui.SpeechRecognizerDrawableSuggestContainer
import unnamed.AiAssistantSpeechClickListener
import unnamed.KeyboardTheme
import unnamed.ResumePauseButton
import unnamed.ResumePauseListener
import unnamed.SpeechCommand
import unnamed.SpeechRecognizerPresenter
import unnamed.SpeechRecognizerPresenterImpl
import unnamed.SpeechRecognizerView
import unnamed.SpeechSuggestActionsListener
import unnamed.TextUpdateAction
import unnamed.Themable
import unnamed.ViewEndAction
import unnamed.fadeIn
import unnamed.fadeOut
import unnamed.isViewVisible

class SpeechRecognizerWithAiAssistantViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SpeechRecognizerView, ResumePauseListener, Themable {

    /**
     * Stays null until setPresenter is called; every cast of it below throws while it is null.
     */
    private var presenter: SpeechRecognizerPresenter? = null
    /**
     * Holds the last applied theme for the lazily inflated button. destroy resets it to null.
     */
    private var state: KeyboardTheme? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.speech_recognizer_with_ai_assistant_container, this, true)
    }

    private val statusText = findViewById<TextView>(R.id.status_text)
    private val leftButton = ViewCompat.requireViewById<AppCompatImageButton>(this, R.id.cancel).also {
        it.setOnClickListener(AiAssistantSpeechClickListener(this@SpeechRecognizerWithAiAssistantViewImpl, 0))
    }
    private val rightButton = ViewCompat.requireViewById<AppCompatImageButton>(this, R.id.done).also {
        it.setOnClickListener(AiAssistantSpeechClickListener(this@SpeechRecognizerWithAiAssistantViewImpl, 1))
    }
    /**
     * Clicks on the improve-speech view go to the same listener type as the two buttons, told
     * apart by the index passed to it.
     */
    private val improveSpeechView = ViewCompat.requireViewById<AiAssistantImproveSpeechView>(this, R.id.ai_assistant_improve_speech_view).also {
        it.setOnClickListener(AiAssistantSpeechClickListener(this@SpeechRecognizerWithAiAssistantViewImpl, 2))
    }
    private val commands =
        ViewCompat.requireViewById<SpeechRecognizerDrawableSuggestContainer>(this, R.id.hotspot_container).also {
            it.setSuggestActionsListener(SpeechSuggestActionsListener(this@SpeechRecognizerWithAiAssistantViewImpl, 1))
    }
    private var resumePauseView: SpeechResumePauseView? = null

    // The resume/pause button is inflated from its stub on first access
    private val resumePauseButton: ResumePauseButton
        get() = resumePauseView
            ?: (ViewCompat.requireViewById<StyleableViewStub>(this, R.id.resume_pause_stub).inflate() as SpeechResumePauseView).also {
                state?.let(it::applyTheme)
                it.listener = this@SpeechRecognizerWithAiAssistantViewImpl
                resumePauseView = it
            }

    override fun close() {
        visibility = View.GONE
    }

    /**
     * When showing, the view is set VISIBLE before its grow-in from half size and zero alpha, so
     * the updateStatusText call below hides the status text at once. When hiding, the view shrinks
     * and fades over 200 ms.
     */
    override fun setImproveSpeechVisible(visible: Boolean) {
        if (visible) {
            improveSpeechView.run {
                alpha = 0f
                scaleX = .5f
                scaleY = .5f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300)
                    .start()
            }
        } else {
            improveSpeechView.animate()
                .alpha(0f)
                .scaleX(.5f)
                .scaleY(.5f)
                .setDuration(200)
                .withEndAction {
                    ViewEndAction(improveSpeechView, 8).run()
                    updateStatusText()
                }
                .start()
        }
        // The status text depends on the improve-speech view's visibility. On hide this runs
        // before the end action, so the view still counts as visible here; the end action
        // refreshes it again once the view is gone.
        updateStatusText()
    }

    /**
     * Called back through the button's listener. It pauses the recognizer and clears isListening
     * before the status text is recomputed from the presenter.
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
     * The command accent is reset with -1 before resumePressed runs, as it is in resume().
     */
    override fun onResume() {
        commands.setSuggestAccented(-1)
        (presenter as SpeechRecognizerPresenterImpl).resumePressed()
        updateStatusText()
    }

    /**
     * Reading resumePauseButton inflates the button if needed. Its listener is this view, so
     * onPause runs before the button state changes.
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
     * The status text is not refreshed here directly, because setImproveSpeechVisible(false) does
     * it, and does it again when the hide animation ends. The button state is reset as well, which
     * inflates it if it was never shown.
     */
    override fun reset() {
        commands.reset()
        (resumePauseButton as SpeechResumePauseView).stateController.setState(1)
        setImproveSpeechVisible(false)
    }

    /**
     * This reports true for the whole hide animation, because visibility changes only in the end
     * action.
     */
    override fun isImproveSpeechVisible(): Boolean {
        return improveSpeechView.visibility == View.VISIBLE
    }

    override fun open() {
        visibility = View.VISIBLE
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_quick))
    }

    /**
     * The view redraws only when its size really changed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (w != oldW || h != oldH) {
            invalidate()
        }
    }

    /**
     * The improve-speech view and any inflated button are themed first. The state is kept so a
     * button inflated later can get it, and the accent color tints both buttons and the status
     * text.
     */
    override fun applyTheme(state: KeyboardTheme) {
        improveSpeechView.applyTheme(state)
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
     * The button is destroyed only if it was inflated. Clearing state stops an old theme from
     * being replayed on a later inflation.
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
     * While the improve-speech view is visible, the status text is hidden without changing its
     * content. The early return also needs the text to be empty or already visible. So a status
     * hidden this way with text "A", which then gets the same "A" once the view is gone, falls
     * through to the swap branch, which makes it visible again at full alpha.
     */
    private fun updateStatusText() {
        if (improveSpeechView.visibility == View.VISIBLE) {
            statusText.visibility = View.GONE
        } else {
            val text = resources.getString((presenter as SpeechRecognizerPresenterImpl).getStatusTextRes())
            if (text == statusText.text && (text.isEmpty() || statusText.visibility == View.VISIBLE)) return
            // Empty text fades out over 300 ms with an end action; a new text after an empty one
            // fades in, and a change between two non-empty texts swaps at once.
            if (text.isEmpty()) {
                statusText.fadeOut(300L, TextUpdateAction(12, this, text))
                return
            }
            val currentText = statusText.text
            if (!currentText.isNullOrEmpty()) {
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

    companion object {
        const val DEFAULT_STATE = 0
    }
}
