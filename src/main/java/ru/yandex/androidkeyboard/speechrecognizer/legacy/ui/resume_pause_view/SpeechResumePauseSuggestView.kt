/*
 * Supplies the legacy recognition animation for the suggest panel by building a SpeechAnimation
 * from suggest-specific dimensions and a pause mask.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view

import android.content.Context
import android.util.AttributeSet

import ru.yandex.androidkeyboard.R

import unnamed.AnimationCallback
import unnamed.SpeechAnimation
import unnamed.RecognitionAnimationView
import unnamed.Logger6

class SpeechResumePauseSuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecognitionAnimationView(context, attrs, defStyleAttr) {
    /**
     * The radius stays a float dimension, while the center and the amplitude are rounded to whole
     * pixels. The callback keeps this view as its target.
     */
    override fun createAnimation(): SpeechAnimation {
        val callback = AnimationCallback(29.toByte())
        callback.target = this
        Logger6.onLambdaCreated()
        val radius = resources.getDimension(R.dimen.speech_view_radius)
        val centerY = resources.getDimensionPixelSize(R.dimen.speech_view_center_y)
        val maxAmplitude = resources.getDimensionPixelSize(R.dimen.speech_view_ascent)
        return SpeechAnimation(
            callback, radius, centerY, maxAmplitude, context, R.drawable.speech_suggest_view_pause_mask,
        )
    }
}
