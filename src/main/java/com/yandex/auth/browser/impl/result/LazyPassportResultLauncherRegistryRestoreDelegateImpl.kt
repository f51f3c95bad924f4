/*
 * Recreates PassportResultRegistrarFragment with the given lazyLaunchers when the requested class
 * name matches it, and returns null for any other class name so the caller can handle it.
 */
package com.yandex.auth.browser.impl.result

import androidx.fragment.app.Fragment
import com.yandex.auth.browser.api.result.LazyPassportResultLauncherRegistryRestoreDelegate
import unnamed.LazyLaunchers

internal class LazyPassportResultLauncherRegistryRestoreDelegateImpl :
    LazyPassportResultLauncherRegistryRestoreDelegate {

    override fun createFragment(className: String, lazyLaunchers: LazyLaunchers): Fragment? {
        return if (className == PassportResultRegistrarFragment::class.java.name) {
            PassportResultRegistrarFragment(lazyLaunchers)
        } else {
            null
        }
    }
}
