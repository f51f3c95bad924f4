/*
 * Shares a file through a FileProvider authority and checks both the content URI it gets and the
 * name and size that a query on that URI reports. A second test checks that a file outside the
 * provider's configured paths is refused.
 */
package com.yandex.iot.general.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IotFileProviderTest {
    private static final String AUTHORITY = "ru.yandex.searchplugin.iot.fileprovider";

    @Test
    public void sharesFileUnderItsPathsThroughTheManifestEntry() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "iot");
        // The directory must exist before FileWriter can create log.txt in it.
        dir.mkdirs();
        File file = new File(dir, "log.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("state");
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // The expected URI shows files under filesDir/iot exposed under the iot path segment.
        assertEquals("content://" + AUTHORITY + "/iot/log.txt", uri.toString());
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("log.txt", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            // The size 5 is the byte length of "state". The try block has already closed the
            // writer, so the content is on disk before the query.
            assertEquals(5, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void refusesFileOutsideItsPaths() {
        Context context = RuntimeEnvironment.getApplication();
        File outside = new File(context.getFilesDir(), "other/secret.txt");
        // The file need not exist: getUriForFile throws IllegalArgumentException because
        // filesDir/other lies under none of the configured roots.
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(context, AUTHORITY, outside));
    }
}
