/*
 * Checks the content URIs that the debug panel and messenger FileProviders hand out under
 * authorities built from the app's package name, and that the debug panel refuses a file outside
 * its shared directory. Each test creates its provider through Robolectric before asking
 * FileProvider for a URI.
 */
package com.yandex.mobile.ads

import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.yandex.messaging.MessagingFileProvider
import com.yandex.mobile.ads.features.debugpanel.data.local.DebugPanelFileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvidersFromManifestTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun debugPanelReportIsSharedFromItsCacheDirectory() {
        val authority = context.packageName + ".monetization.ads.inspector.fileprovider"
        Robolectric.buildContentProvider(DebugPanelFileProvider::class.java).create()
        // Files under cacheDir/debug_panel are expected to map to the debug_panel path segment of
        // the URI.
        val report = File(File(context.cacheDir, "debug_panel"), "monetization_ads_debug_panel_report.txt")
        assertEquals(
            "content://$authority/debug_panel/monetization_ads_debug_panel_report.txt",
            FileProvider.getUriForFile(context, authority, report).toString(),
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun debugPanelRefusesFilesOutsideItsDirectory() {
        val authority = context.packageName + ".monetization.ads.inspector.fileprovider"
        Robolectric.buildContentProvider(DebugPanelFileProvider::class.java).create()
        // filesDir lies outside that directory, so getUriForFile throws IllegalArgumentException.
        FileProvider.getUriForFile(context, authority, File(context.filesDir, "secret.txt"))
    }

    @Test
    fun messengerSharesItsFiles() {
        val authority = context.packageName + ".messaging.fileprovider"
        Robolectric.buildContentProvider(MessagingFileProvider::class.java).create()
        // A file directly in filesDir maps to the messaging_files segment.
        assertEquals(
            "content://$authority/messaging_files/a.jpg",
            FileProvider.getUriForFile(context, authority, File(context.filesDir, "a.jpg")).toString(),
        )
    }
}
