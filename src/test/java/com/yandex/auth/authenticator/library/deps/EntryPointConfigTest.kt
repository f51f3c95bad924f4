/*
 * Checks that only a link with the otpauth scheme becomes an add-from-QR entry point, and that the
 * entry keeps the link it was given.
 */
package com.yandex.auth.authenticator.library.deps

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntryPointConfigTest {

    @Test
    fun onlyAnOtpauthLinkAddsAnAccountFromQr() {
        // The scheme is written in upper case here, and from still accepts it.
        val link = Uri.parse("OTPAUTH://totp/Example:anna?secret=JBFHX9CSUMMI2IFV")
        assertEquals(link, EntryPointConfig.AddAccountFromQr.from(link)!!.otpauthLink)
        // An https link or a link with no scheme is refused, even with otpauth or totp in its
        // path.
        assertNull(EntryPointConfig.AddAccountFromQr.from(Uri.parse("https://example.com/otpauth")))
        assertNull(EntryPointConfig.AddAccountFromQr.from(Uri.parse("totp/without-scheme")))
    }
}
