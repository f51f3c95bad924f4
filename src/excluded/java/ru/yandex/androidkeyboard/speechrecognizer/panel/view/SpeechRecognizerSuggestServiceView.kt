/*
 * Shows the speech recognizer's resume/pause animation with a title line in a suggest panel, and
 * switches the title text between the paused and listening strings. The binding, the animation
 * child and the title are each built on first access through unsynchronized lazies, so the view
 * has to be used from a single thread. The second init block reads the binding during construction
 * and attaches a listener to its animation view, so the binding always exists once the constructor
 * returns. Reset, progress and destroy calls are passed unchanged to the animation child.
 */
package ru.yandex.androidkeyboard.speechrecognizer.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import kotlin.Lazy

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view.SpeechResumePauseSuggestView

import unnamed.BindingChildLookup
import unnamed.Color2
import unnamed.ContextTask
import unnamed.Destroyable
import unnamed.ImageSource4
import unnamed.KeyboardBindable
import unnamed.Logger6
import unnamed.RecognitionAnimationView
import unnamed.StorageDirs
import unnamed.SuggestServicePresenter
import unnamed.SuggestServiceViewBinding

class SpeechRecognizerSuggestServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), KeyboardBindable, Destroyable {
    @JvmField
    val bindingLazy: Lazy<*>

    @JvmField
    val resumePauseViewLazy: Lazy<*>

    @JvmField
    val titleLazy: Lazy<*>

    init {
        val bindingInitializer = ContextTask(8.toByte())
        bindingInitializer.context = context
        bindingInitializer.target = this
        Logger6.onLambdaCreated()
        // NONE mode skips locking for all three lazies, so reading them from more than one thread
        // could run an initializer twice.
        val mode = LazyThreadSafetyMode.NONE
        bindingLazy = lazy(mode, bindingInitializer)
        val resumePauseViewInitializer = BindingChildLookup(0.toByte())
        resumePauseViewInitializer.target = this
        Logger6.onLambdaCreated()
        resumePauseViewLazy = lazy(mode, resumePauseViewInitializer)
        val titleInitializer = BindingChildLookup(1.toByte())
        titleInitializer.target = this
        Logger6.onLambdaCreated()
        titleLazy = lazy(mode, titleInitializer)
    }

    /**
     * Each getter casts the untyped lazy value, so an initializer that returns the wrong type
     * fails here with ClassCastException on first use.
     */
    private val binding: SuggestServiceViewBinding
        get() = bindingLazy.value as SuggestServiceViewBinding
    private val resumePauseView: SpeechResumePauseSuggestView
        get() = resumePauseViewLazy.value as SpeechResumePauseSuggestView
    private val title: TextView
        get() = titleLazy.value as TextView
    var presenter: SuggestServicePresenter? = null

    override fun applyTheme(state: ImageSource4) {
        title.setTextColor(Color2.toArgb(state.titleColor))
    }

    override fun clearState(state: ImageSource4) {}

    override fun destroy() {
        resumePauseView.destroy()
    }

    fun reset() {
        resumePauseView.reset()
    }

    fun setProgress(progress: Float) {
        resumePauseView.setProgress(progress)
    }

    /**
     * The animation is updated first and the title is replaced afterwards; showListening follows
     * the same order with the listening string.
     */
    fun showPaused() {
        resumePauseView.showPaused()
        title.text = resources.getString(R.string.paused_state)
    }

    fun showListening() {
        resumePauseView.showListening()
        title.text = resources.getString(R.string.speech_service_listening)
    }

    /**
     * This block runs after the first one, so bindingLazy is already set; reading binding here
     * inflates it eagerly instead of on the first theme or state call.
     */
    init {
        val animationView: RecognitionAnimationView = binding.resumePauseView
        val listener = StorageDirs()
        listener.target = this
        Logger6.onLambdaCreated()
        animationView.setListener(listener)
    }

    override fun isSupported(): Boolean {
        return true
    }

    companion object {
        /**
         * These static accessors read children straight from the binding rather than through the
         * cached lazies, and each call still forces the binding.
         */
        @JvmStatic
        fun resumePauseViewOf(view: SpeechRecognizerSuggestServiceView): SpeechResumePauseSuggestView {
            return view.binding.resumePauseView
        }

        @JvmStatic
        fun titleOf(view: SpeechRecognizerSuggestServiceView): TextView {
            return view.binding.title
        }
    }
}
