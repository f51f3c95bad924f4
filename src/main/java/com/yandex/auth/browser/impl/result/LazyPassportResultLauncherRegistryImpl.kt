/*
 * Hands out result launchers held by a headless PassportResultRegistrarFragment, adding that
 * fragment on first use. get finds it by its class-name tag, creates and attaches it if absent,
 * then reads the launcher at the registrar's index.
 */
package com.yandex.auth.browser.impl.result

import androidx.fragment.app.FragmentManager
import com.yandex.auth.browser.api.result.LazyPassportResultLauncherRegistry
import com.yandex.auth.browser.api.result.LazyPassportResultRegistrar
import com.yandex.auth.browser.api.result.PassportResultLauncher
import unnamed.LazyLaunchers

internal class LazyPassportResultLauncherRegistryImpl(
    private val manager: FragmentManager,
    private val lazyLaunchers: LazyLaunchers
) : LazyPassportResultLauncherRegistry {

    override fun <I> get(entry: LazyPassportResultRegistrar<I>): PassportResultLauncher<I> {
        val tag = PassportResultRegistrarFragment::class.java.name
        var fragment = manager.findFragmentByTag(tag) as PassportResultRegistrarFragment?

        if (fragment == null) {
            fragment = PassportResultRegistrarFragment(lazyLaunchers)
            val transaction = manager.beginTransaction()
            // Adds the fragment without a container view under the given tag, then commits.
            transaction.add(fragment, tag)
            // commitNow applies the add at once, so a later get finds this fragment by tag instead
            // of creating a second one.
            transaction.commitNow()
        }

        // The cast is unchecked, so the entry's index must point at a launcher of matching input
        // type; a missing launcher makes require throw IllegalArgumentException.
        @Suppress("UNCHECKED_CAST")
        val launcher = fragment.launchers[entry.index] as PassportResultLauncher<I>?
        require(launcher != null) {
            "LazyPassportResultRegistrar is not registered." +
                    "Check that entry provided in registry over LazyPassportResultLauncherDelegate"
        }

        return launcher
    }
}
