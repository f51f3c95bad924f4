package unnamed

import android.graphics.Canvas

/** A paint effect on an EffectTextView's text: init on attach, reset on detach, clear on change. */
interface TextEffect {
    fun init(textView: EffectTextView)

    fun reset(textView: EffectTextView)

    fun clear(textView: EffectTextView)

    fun draw(textView: EffectTextView, canvas: Canvas)
}
