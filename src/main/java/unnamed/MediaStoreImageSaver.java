/*
 * Saves a bitmap as a JPEG at quality 75 into the shared external images collection through a
 * ContentResolver. It returns the new content URI, or null when the insert returns no row. Variant
 * 0 uses the RELATIVE_PATH and IS_PENDING columns added in API 29: it inserts a pending row under
 * Pictures, writes the image, then clears the flag. Any other variant inserts a row with an
 * explicit file path in the public Pictures directory plus date columns. resolver must be set
 * before saveBitmap, and IOExceptions from opening or closing the stream propagate.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class MediaStoreImageSaver implements ImageSaver {
    public ContentResolver resolver;
    public final byte variant;

    public MediaStoreImageSaver(byte b) {
        this.variant = b;
    }

    @Override
    public final Uri saveBitmap(String fileName, Bitmap bitmap) throws IOException {
        byte b = variant;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        Uri uri = null;
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        switch (b) {
            case 0:
                // Insert as pending, write the image, then clear the pending flag
                String displayName = fileName.concat(".jpg");
                ContentValues pendingValues = new ContentValues();
                pendingValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                pendingValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                pendingValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // IS_PENDING 1 keeps the item hidden from other apps until it is cleared below, so
                // a half-written image is not exposed.
                pendingValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

                ContentResolver contentResolver = resolver;
                uri = contentResolver.insert(contentUri, pendingValues);
                
                if (uri != null) {
                    // try-with-resources closes the stream even if compress throws; a null stream
                    // skips the write, but the row is still kept and un-pended.
                    try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                        if (stream != null) {
                            bitmap.compress(format, 75, stream);
                        }
                    }
                }
                
                ContentValues finalValues = pendingValues;
                // The same ContentValues is cleared and reused, so the update changes only
                // IS_PENDING.
                finalValues.clear();
                finalValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                if (uri != null) {
                    contentResolver.update(uri, finalValues, null, null);
                }
                return uri;

            default:
                // Insert with a file path in the public Pictures directory
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File targetFile = new File(picturesDir, fileName.concat(".jpg"));
                
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, as those
                // MediaStore columns expect.
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.Media.DATA, targetFile.getPath().toString());
                
                contentResolver = resolver;
                uri = contentResolver.insert(contentUri, values);
                if (uri != null) {
                    try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                        if (stream != null) {
                            bitmap.compress(format, 75, stream);
                        }
                    }
                    
                    ContentValues valuesToClear = values;
                    valuesToClear.clear();
                }
                return uri;
        }
    }
}
