package com.yandex.auth.browser.api.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.LazyLaunchers

/**
 * Creates [LazyPassportResultLauncherRegistry]s.
 */
interface LazyPassportResultLauncherRegistryFactory {

    /**
     * Creates registry for activity.
     */
    fun createForActivity(
        activity: FragmentActivity,
        lazyLaunchers: LazyLaunchers
    ): LazyPassportResultLauncherRegistry

    /**
     * Creates registry for fragment.
     */
    fun createForFragment(
        fragment: Fragment,
        lazyLaunchers: LazyLaunchers
    ): LazyPassportResultLauncherRegistry
}
