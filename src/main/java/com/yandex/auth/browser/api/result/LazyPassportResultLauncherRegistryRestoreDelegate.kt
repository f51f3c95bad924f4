package com.yandex.auth.browser.api.result

import androidx.fragment.app.Fragment
import unnamed.LazyLaunchers

/**
 * Rebuilds fragments from their class name and passes them launchers; returns null for classes it
 * cannot create.
 */
interface LazyPassportResultLauncherRegistryRestoreDelegate {

    /**
     * Creates fragment by class name.
     *
     * @param className[String] Name of the fragment class.
     * @param launchers[LazyLaunchers] Launchers for the fragment.
     *
     * @return a created [fragment][androidx.fragment.app.Fragment] for [className], or null
     */
    fun createFragment(className: String, lazyLaunchers: LazyLaunchers): Fragment?
}
