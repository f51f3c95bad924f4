/*
 * When triggered, announces a string resource through the lazily obtained announcer, but only if
 * the setting value is exactly false; true or null does nothing.
 */
package unnamed

import android.app.Activity

class ErrorToastNotifier : ScreenEventHandler {

    lateinit var holder: ErrorNotifierDeps

    override fun onTriggered() {
        val holder = this.holder
        val isA11yEnabled = (holder.settings as Setting).value as Boolean?
        if (isA11yEnabled == false) {
            ((holder.announcerProvider as LazyProvider).get() as AccessibilityAnnouncer)
                .announce((holder.activity as Activity).getString(2132086177))
        }
    }
}
