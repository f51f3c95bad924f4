/*
 * Checks that the link monitor turns an otpauth link into one add-account navigation and refuses
 * repeats until the link is marked processed. A recording navigator collects every screen passed
 * to navigateTo. The test can then count navigations and compare the first screen with the one
 * built from the link's getUri result.
 */
package com.yandex.auth.authenticator.library.navigation

import android.net.Uri
import com.yandex.auth.authenticator.library.extensions.getUri
import com.yandex.auth.authenticator.navigation.Navigator
import com.yandex.auth.authenticator.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectLinkMonitorTest {

    @Test
    fun opensEachOtpLinkOnceUntilItIsMarkedProcessed() {
        val opened = mutableListOf<Screen>()
        val monitor = DirectLinkMonitor(object : Navigator {
            override fun navigateTo(screen: Screen, clearBackStack: Boolean) {
                opened += screen
            }
        })
        val link = Uri.parse("otpauth://totp/Example:alice?secret=JBFHX9CSUMMI2IFV")

        // A plain https link is not treated as an OTP link, so processLink reports false and
        // nothing is opened.
        assertFalse(monitor.processLink(Uri.parse("https://example.com/totp")))
        assertTrue(monitor.processLink(link))
        // The same link is refused while it is still pending. markProcessed with the getUri value
        // clears it, so the next call opens it again, which gives two screens in total.
        assertFalse(monitor.processLink(link))
        monitor.markProcessed(link.getUri()!!)
        assertTrue(monitor.processLink(link))
        assertEquals(2, opened.size)
        assertEquals(Screen.AddAccountByLinkScreen(link.getUri()!!), opened[0])
    }
}
