/*
 * Runs against Robolectric's shadow content resolver, which records insert and update statements
 * and hands out registered output streams. Checks that saving a bitmap inserts an image row with a
 * ".jpg" display name, the JPEG MIME type and the "Pictures" relative path. The compressed bytes
 * are written to the new row's URI, and a later update changes only IS_PENDING, to 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreImageSaverTest {
    @Test
    public void insertsAPendingJpegRowWritesItAndThenPublishesIt() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ShadowContentResolver shadow = shadowOf(resolver);
        // The first insert is expected to return this URI, with row id 1, so the stream is
        // registered for it before the save.
        Uri expected = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Registering the stream lets the test see the bytes the saver writes to the new row.
        shadow.registerOutputStream(expected, written);
        MediaStoreImageSaver saver = new MediaStoreImageSaver((byte) 0);
        saver.resolver = resolver;

        // The 4x4 ARGB bitmap only needs to produce some encoded output, checked by a non-zero
        // size below.
        Uri uri = saver.saveBitmap("shot", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        assertEquals(expected, uri);
        ContentValues inserted = shadow.getInsertStatements().get(0).getContentValues();
        assertEquals("shot.jpg", inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/jpeg", inserted.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The relative path is "Pictures" with no trailing slash.
        assertEquals("Pictures", inserted.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(written.size() > 0);
        ShadowContentResolver.UpdateStatement update = shadow.getUpdateStatements().get(0);
        assertEquals(uri, update.getUri());
        // A size of 1 shows the update sets IS_PENDING alone and rewrites none of the inserted
        // columns.
        assertEquals(Integer.valueOf(0), update.getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(1, update.getContentValues().size());
    }
}
