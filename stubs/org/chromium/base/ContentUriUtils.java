// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class ContentUriUtils {
    /** Reads one column of the first row that a content URI answers, or null. */
    public static String c(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** Whether the string is a content URI. */
    public static boolean d(String uri) {
        return uri != null && uri.startsWith("content:");
    }
}
