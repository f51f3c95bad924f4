/*
 * Launches passport logout with a PassportLogoutResult outcome: launch turns LogoutProperties into
 * PassportLogoutProperties through the properties factory before calling the wrapped launcher, and
 * unregister forwards to that launcher without other work.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.result.LogoutProperties
import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.impl.PassportPropertiesFactory
import com.yandex.passport.api.PassportLogoutProperties
import com.yandex.passport.api.PassportLogoutResult

internal class LogoutLauncher(
    private val propertiesFactory: PassportPropertiesFactory,
    private val impl: PassportResultLauncherImpl<PassportLogoutProperties, PassportLogoutResult>
) : PassportResultLauncher<LogoutProperties> {

    override fun launch(input: LogoutProperties) {
        impl.launch(
            propertiesFactory.createPassportLogoutProperties(input)
        )
    }

    override fun unregister() {
        impl.unregister()
    }
}
