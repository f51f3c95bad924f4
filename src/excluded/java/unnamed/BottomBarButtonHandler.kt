/*
 * Decodes bottom-bar tap URIs and reports each tap to a BottomBarTracker that the provider returns
 * again on every access.
 */
package unnamed

import android.net.Uri

class BottomBarButtonHandler(private val handlerProvider: ComponentLambdaFactory) {

    /**
     * Fetched and cast again on each read, so branches that use it twice keep it in a local.
     */
    val barHandler: BottomBarTracker
        get() = handlerProvider.get() as BottomBarTracker

    fun handleButtonTap(url: Uri): Boolean {

        // Check if the action is related to the bottom bar button tap
        if (url.authority != "bottom-bar-button-tap") {
            // False for any other authority, so the caller can pass the URI on to other handlers.
            return false
        }

        // Handle the action based on the button type
        val button = AudioLogger.getQueryParam(url, "button")
        when (button) {
            "tablist" -> {
                val handler = barHandler
                // Reports "tablist 0" when analyticsConfig is empty and "tablist N" otherwise.
                handler.reportButtonTap("tablist " + if (handler.analyticsConfig.count() == 0) "0" else "N")
            }
            "messenger" -> barHandler.reportButtonTap("messenger")
            "menu" -> {
                val handler = barHandler
                handler.reportButtonTap("menu")
                (handler.menuHolder.value as MenuController?)?.open()
            }
            "share" -> barHandler.reportButtonTap("share")
            "voice" -> barHandler.onButtonClick()
            "new-tab" -> {
                val handler = barHandler
                val tapType = AudioLogger.getQueryParam(url, "tap-type")
                // A tap-type of "long" gives "new tab long"; with no tap-type the label is just
                // "new tab".
                val buttonType = "new tab" + (tapType?.let { " $it" } ?: "")
                handler.reportButtonTap(buttonType)
            }
            else -> barHandler.reportButtonTap(button ?: "undefined")
        }


        // True for every URI with this authority, unknown buttons included.
        return true
    }
}
