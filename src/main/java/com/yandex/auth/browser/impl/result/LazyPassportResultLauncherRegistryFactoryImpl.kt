/*
 * Creates LazyPassportResultLauncherRegistryImpl instances bound to a host's fragment manager, so
 * the registrar fragment the registry looks up or adds lives under that host.
 */
package com.yandex.auth.browser.impl.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yandex.auth.browser.api.result.LazyPassportResultLauncherRegistry
import com.yandex.auth.browser.api.result.LazyPassportResultLauncherRegistryFactory
import unnamed.LazyLaunchers

internal class LazyPassportResultLauncherRegistryFactoryImpl : LazyPassportResultLauncherRegistryFactory {

    override fun createForActivity(
        activity: FragmentActivity,
        lazyLaunchers: LazyLaunchers
    ): LazyPassportResultLauncherRegistry {
        // An activity passes its support fragment manager, so the registrar fragment is attached
        // at activity level.
        return LazyPassportResultLauncherRegistryImpl(activity.supportFragmentManager, lazyLaunchers)
    }

    override fun createForFragment(
        fragment: Fragment,
        lazyLaunchers: LazyLaunchers
    ): LazyPassportResultLauncherRegistry {
        // A fragment passes its child fragment manager, which ties the registrar fragment to that
        // fragment rather than to its activity.
        return LazyPassportResultLauncherRegistryImpl(fragment.childFragmentManager, lazyLaunchers)
    }
}
