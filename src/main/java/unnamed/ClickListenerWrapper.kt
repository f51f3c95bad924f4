package unnamed

import android.view.View

/**
 * A pay button's click listener: kind 1 (the sticky button) reports the click, then the click
 * reaches the listener that the app set, if any.
 */
class ClickListenerWrapper(
    private val kind: Int,
    private val button: View,
    private val listener: View.OnClickListener?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            ButtonAnalytics.instance.of(button.context).log(ButtonAnalyticsEvent.STICKY_BUTTON_CLICKED, null)
        }
        listener?.onClick(view)
    }
}
