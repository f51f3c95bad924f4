/*
 * Exercises the lazy launcher registry built for an activity. A registrar entry, keyed by an
 * integer, is turned into a launcher through a registrar fragment, and the restore delegate
 * rebuilds that fragment from its class name. Launching must start the wrapped activity, and a
 * second lookup must return the same launcher without adding fragments. An unknown key is refused,
 * and any other class name yields no fragment.
 */
package com.yandex.auth.browser.impl.result

import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.yandex.auth.browser.api.result.LazyPassportResultRegistrar
import com.yandex.auth.browser.api.result.PassportResultLauncher
import com.yandex.auth.browser.api.result.PassportResultRegistrar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LazyLaunchers

@RunWith(RobolectricTestRunner::class)
class PassportResultRegistryTest {

    /** Registers an activity launch with the caller, as the Passport registrars do. */
    private class IntentRegistrar : PassportResultRegistrar<Intent> {
        /**
         * Registration goes through registerForActivityResult with an empty result callback,
         * because these tests check only the intent that gets started and never a result.
         */
        override fun register(caller: ActivityResultCaller): PassportResultLauncher<Intent> {
            val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            return object : PassportResultLauncher<Intent> {
                override fun launch(input: Intent) = launcher.launch(input)
                override fun unregister() = launcher.unregister()
            }
        }
    }

    /**
     * Key 0 is the only entry the registry is built with; the refusal test uses key 5 to fall
     * outside it.
     */
    private val entry = LazyPassportResultRegistrar(0, IntentRegistrar())
    private val lazyLaunchers = LazyLaunchers(listOf(entry))

    @Test
    fun registeredLauncherStartsTheFlow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val registry = LazyPassportResultLauncherRegistryFactoryImpl().createForActivity(activity, lazyLaunchers)

        val launcher = registry.get(entry)
        // Running the pending fragment transactions here lets the registrar fragment added by get
        // be attached before launch is called.
        activity.supportFragmentManager.executePendingTransactions()
        launcher.launch(Intent("com.yandex.passport.LOGIN"))

        assertEquals("com.yandex.passport.LOGIN", shadowOf(activity).nextStartedActivity.action)
        // the registrar fragment is found again by its tag instead of being added twice
        val fragments = activity.supportFragmentManager.fragments
        assertSame(launcher, registry.get(entry))
        assertEquals(fragments, activity.supportFragmentManager.fragments)
    }

    @Test
    fun entryThatWasNotRegisteredIsRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val registry = LazyPassportResultLauncherRegistryFactoryImpl().createForActivity(activity, lazyLaunchers)
        // Key 5 was never in lazyLaunchers, so get throws IllegalArgumentException instead of
        // creating a launcher for it.
        assertThrows(IllegalArgumentException::class.java) {
            registry.get(LazyPassportResultRegistrar(5, IntentRegistrar()))
        }
    }

    @Test
    fun restoreDelegateRebuildsOnlyTheRegistrarFragment() {
        val delegate = LazyPassportResultLauncherRegistryRestoreDelegateImpl()
        val fragment = delegate.createFragment(PassportResultRegistrarFragment::class.java.name, lazyLaunchers)
        // The rebuilt fragment's launchers map holds exactly the keys from lazyLaunchers, here
        // only 0.
        assertEquals(setOf(0), (fragment as PassportResultRegistrarFragment).launchers.keys)
        // Any other class name gives null, so this delegate rebuilds only the registrar fragment.
        assertNull(delegate.createFragment("com.example.Other", lazyLaunchers))
    }
}
