/*
 * Checks the file-sharing activity-result contract. createIntent wraps an ACTION_SEND intent in a
 * chooser titled with the share text. The inner intent carries the file uri as the stream extra
 * and sets the read-uri grant flag. parseResult treats RESULT_OK as shared and RESULT_CANCELED as
 * not shared.
 */
package com.yandex.auth.authenticator.library.ui.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareFileContractTest {

    @Test
    fun sharesTheFileThroughAChooser() {
        val file = Uri.parse("content://com.yandex.key.files/backup.txt")
        val chooser = ShareFileContract().createIntent(RuntimeEnvironment.getApplication(), file)

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share file", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The SEND intent is nested inside the chooser as its EXTRA_INTENT, so it is read back
        // from there before its own fields are checked.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(file, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The read grant flag lets the receiving app open the content uri that the intent points
        // at.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun onlyOkCountsAsShared() {
        assertTrue(ShareFileContract().parseResult(Activity.RESULT_OK, null))
        // A cancelled result counts as not shared; the result intent is null in both calls, so
        // only the code decides.
        assertFalse(ShareFileContract().parseResult(Activity.RESULT_CANCELED, null))
    }
}
