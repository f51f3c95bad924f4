/*
 * Turns incoming deep links into navigation to the add-account screen. It remembers the one link
 * being handled, so repeats of it are ignored until markProcessed clears it.
 */
package com.yandex.auth.authenticator.library.navigation

import com.yandex.auth.authenticator.common.AccountAdditionHostType
import com.yandex.auth.authenticator.common.Uri
import com.yandex.auth.authenticator.library.di.ViewModelScoped
import com.yandex.auth.authenticator.library.extensions.getUri
import com.yandex.auth.authenticator.navigation.Navigator
import com.yandex.auth.authenticator.navigation.Screen

@ViewModelScoped
class DirectLinkMonitor(
    private val navigator: Navigator
) {
    private var linkInProcessing: Uri? = null

    fun processLink(link: android.net.Uri): Boolean {
        val uri = link.getUri()
        return when {
            uri == null -> false
            // The same link is still in progress, so a second delivery does not open the screen
            // twice.
            uri == linkInProcessing -> false
            // Links with no matching AccountAdditionHostType are refused.
            AccountAdditionHostType.from(uri) == null -> false
            else -> {
                linkInProcessing = uri
                navigator.navigateTo(Screen.AddAccountByLinkScreen(uri = uri), true)
                true
            }
        }
    }

    fun markProcessed(uri: Uri) {
        // Clears only when the uri matches, so a late call for an older link keeps the newer one
        // blocked.
        if (linkInProcessing == uri) {
            linkInProcessing = null
        }
    }
}
