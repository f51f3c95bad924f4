/*
 * Launches passport login: launch maps LoginProperties to PassportLoginProperties through the
 * properties factory and passes them to the wrapped result launcher, while unregister forwards
 * directly to that same launcher.
 */
package com.yandex.auth.browser.impl.result

import com.yandex.auth.browser.api.result.LoginProperties
import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.impl.PassportPropertiesFactory
import com.yandex.passport.api.PassportLoginProperties
import com.yandex.passport.api.y

internal class LoginLauncher(
    private val propertiesFactory: PassportPropertiesFactory,
    private val impl: PassportResultLauncherImpl<PassportLoginProperties, y>
) : PassportResultLauncher<LoginProperties> {

    override fun launch(input: LoginProperties) {
        impl.launch(
            propertiesFactory.createPassportLoginProperties(input)
        )
    }

    override fun unregister() {
        impl.unregister()
    }
}
