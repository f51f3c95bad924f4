/*
 * Supplies the legacy recognition animation for the full speech view. It differs from
 * SpeechResumePauseSuggestView in its dimension resources, its pause mask and the argument passed
 * to the callback's constructor.
 */
package ru.yandex.androidkeyboard.speechrecognizer.legacy.ui.resume_pause_view

import android.content.Context
import android.util.AttributeSet

import unnamed.R

import unnamed.AnimationCallback
import unnamed.SpeechAnimation
import unnamed.RecognitionAnimationView
import unnamed.Logger6

class SpeechResumePauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecognitionAnimationView(context, attrs, defStyleAttr) {
    /**
     * The radius is read as a float, while the center and the amplitude are pixel sizes rounded to
     * whole pixels. The callback is bound to this view.
     */
    override fun createAnimation(): SpeechAnimation {
        val callback = AnimationCallback(0.toByte())
        callback.target = this
        Logger6.onLambdaCreated()
        val radius = resources.getDimension(R.dimen.animation_speech_radius)
        val centerY = resources.getDimensionPixelSize(R.dimen.animation_center_y)
        val maxAmplitude = resources.getDimensionPixelSize(R.dimen.animation_ascent)
        return SpeechAnimation(
            callback,
            radius,
            centerY,
            maxAmplitude,
            context,
            R.drawable.speech_view_pause_mask,
        )
    }
}
