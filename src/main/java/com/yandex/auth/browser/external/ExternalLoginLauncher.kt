/*
 * Adapts the login launcher to the public launcher interface by forwarding both calls unchanged to
 * the wrapped implementation.
 */
package com.yandex.auth.browser.external

import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.impl.result.PassportResultLauncherImpl
import com.yandex.passport.api.PassportLoginProperties
import com.yandex.passport.api.y

/**
 * Implementation of the [PassportResultLauncher] interface
 * that delegates to [PassportResultLauncherImpl].*/
internal class ExternalLoginLauncher(private val impl: PassportResultLauncherImpl<PassportLoginProperties, y>) :
    PassportResultLauncher<PassportLoginProperties> {
    /**
     * The properties are passed through as is, with no copying or checks.
     */
    override fun launch(input: PassportLoginProperties) {
        impl.launch(input)
    }

    /**
     * Forwarded as is, since this class holds no state of its own to release.
     */
    override fun unregister() {
        impl.unregister()
    }
}
