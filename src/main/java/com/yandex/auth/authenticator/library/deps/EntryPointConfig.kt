/*
 * Models the ways the app can be entered, each as an EntryPointConfig implementation that carries
 * its own data.
 */
package com.yandex.auth.authenticator.library.deps

import android.net.Uri

import com.yandex.auth.authenticator.library.extensions.getUri
import com.yandex.auth.authenticator.unilink.UniversalLinkPayload

interface EntryPointConfig {
    class StartFromNotificationPayload(internal val uri: Uri) : EntryPointConfig

    class LoginWithTrackId(
        val trackId: String,
        val machineReadableLogin: String?
    ) : EntryPointConfig

    class OpenAccount(
        internal val machineReadableLogin: String?,
        internal val doneCallback: (String) -> Unit
    ) : EntryPointConfig

    /**
     * The private constructor forces creation through from, which returns null unless getUri
     * yields a link that isOtpauthLink accepts; a null from getUri compares unequal to true and is
     * rejected.
     */
    class AddAccountFromQr private constructor(val otpauthLink: Uri) : EntryPointConfig {
        companion object {
            fun from(uri: Uri): AddAccountFromQr? = if (isSupportedLink(uri)) {
                AddAccountFromQr(uri)
            } else {
                null
            }

            private fun isSupportedLink(uri: Uri): Boolean =
                uri.getUri()?.let(UniversalLinkPayload.Companion::isOtpauthLink) == true
        }
    }
}
