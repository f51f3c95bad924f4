/*
 * A YPayButton subclass that logs an analytics event each time it is attached to a window and
 * wraps every click listener it is given. It also exposes a sticky state and the button's locale.
 */
package com.yandex.pay.widgets.button.stickybutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yandex.pay.wigets.button.YPayButton
import unnamed.ButtonAnalytics
import unnamed.ButtonAnalyticsEvent
import unnamed.ButtonLocale
import unnamed.ClickListenerWrapper
import unnamed.StickyButtonState

open class YPayStickyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : YPayButton(context, attrs, defStyleAttr) {

    @Volatile
    var stickyState: StickyButtonState? = null

    /**
     * Текущая локаль кнопки
     */
    val stickyButtonLocale: ButtonLocale
        get() = locale

    /**
     * Logging happens before super, so the event is recorded before YPayButton reapplies its
     * configuration.
     */
    final override fun onAttachedToWindow() {
        ButtonAnalytics.instance.of(context).log(ButtonAnalyticsEvent.STICKY_BUTTON_ATTACHED, null)
        super.onAttachedToWindow()
    }

    /**
     * Слушатель кнопки
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        // A wrapper is passed even when l is null. Because of this, View.setOnClickListener always
        // receives a non-null listener, which makes the view clickable.
        super.setOnClickListener(ClickListenerWrapper(1, this, l))
    }
}
