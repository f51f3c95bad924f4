/*
 * A self-styled text hint that starts hidden and fades in and out. show() resets alpha to zero,
 * makes the view visible and starts a fade-in after PopupDelay. dismiss() starts a fade-out with a
 * FadeOutListener attached. The dismissible flag stops a second dismiss from starting another fade
 * until show() runs again.
 */
package com.yandex.pay.base.presentation.views.popup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatTextView
import com.yandex.pay.R
import unnamed.FadeOutListener
import unnamed.ResourceHelper

internal class PopupNfcHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    init {
        background = ResourceHelper.drawable(R.drawable.pay_nfc_hint_shape, this)
        text = context.resources.getString(R.string.pay_nfc_hint_message)
        setTextColor(ResourceHelper.color(R.color.pay_textWhite, this))
        visibility = GONE
        gravity = Gravity.CENTER
        setPadding(0, 0, 0, 20)
    }

    @UiThread
    fun show() {
        alpha = 0f
        visibility = VISIBLE
        // setListener(null) drops the listener left by an earlier dismiss, because a
        // ViewPropertyAnimator keeps its listener across animations.
        animate().setListener(null).alpha(1f).setStartDelay(PopupNfcAnimations.PopupDelay)
            .setDuration(PopupNfcAnimations.PopupAnimationDuration)
        isClickable = true
        dismissible = true
    }

    internal var dismissible = true

    @UiThread
    fun dismiss(): Boolean {
        // Returns false when the hint is hidden or already fading out, so callers can tell whether
        // a fade started.
        if (visibility != VISIBLE || !dismissible) return false
        dismissible = false

        animate()
            .alpha(0f)
            .setDuration(PopupNfcAnimations.PopupAnimationDuration)
            .setListener(
                FadeOutListener(
                    this,
                    24
                )
            )
        return true
    }
}

private object PopupNfcAnimations {

    const val PopupDelay: Long = 500
    const val PopupAnimationDuration: Long = 400
}
