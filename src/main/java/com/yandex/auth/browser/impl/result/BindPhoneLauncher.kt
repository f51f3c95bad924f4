/*
 * Bridges the public bind-phone call to a passport result launcher: launch converts
 * BindPhoneProperties through the shared properties factory before handing them on, and unregister
 * is forwarded unchanged to the same underlying launcher.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.result.BindPhoneProperties
import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.impl.PassportPropertiesFactory
import com.yandex.passport.api.PassportBindPhoneProperties
import com.yandex.passport.api.y

internal class BindPhoneLauncher(
    private val propertiesFactory: PassportPropertiesFactory,
    private val impl: PassportResultLauncherImpl<PassportBindPhoneProperties, y>
) : PassportResultLauncher<BindPhoneProperties> {

    override fun launch(input: BindPhoneProperties) {
        impl.launch(
            propertiesFactory.createPassportBindPhoneProperties(input)
        )
    }

    override fun unregister() {
        impl.unregister()
    }
}
