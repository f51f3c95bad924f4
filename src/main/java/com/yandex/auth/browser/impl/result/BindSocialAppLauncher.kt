/*
 * Forwards bind-social-app requests to a passport result launcher whose result type is Boolean:
 * launch first converts BindSocialAppProperties into passport properties through the properties
 * factory, and unregister simply delegates to the wrapped launcher.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.result.BindSocialAppProperties
import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.impl.PassportPropertiesFactory
import com.yandex.passport.api.PassportBindSocialAppProperties

internal class BindSocialAppLauncher(
    private val propertiesFactory: PassportPropertiesFactory,
    private val impl: PassportResultLauncherImpl<PassportBindSocialAppProperties, Boolean>
) : PassportResultLauncher<BindSocialAppProperties> {

    override fun launch(input: BindSocialAppProperties) {
        impl.launch(
            propertiesFactory.createPassportBindSocialAppProperties(input)
        )
    }

    override fun unregister() {
        impl.unregister()
    }
}
