// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.download;

import android.webkit.MimeTypeMap;
import java.util.Locale;

public final class MimeUtils {
    /** A specific type for a generic one (such as application/octet-stream), from the file's extension. */
    public static String remapGenericMimeType(String mimeType, String url, String fileName) {
        if (mimeType != null && !mimeType.isEmpty() && !"application/octet-stream".equals(mimeType)
                && !"application/unknown".equals(mimeType)) {
            return mimeType;
        }
        String name = fileName != null && !fileName.isEmpty() ? fileName : url;
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : mimeType != null ? mimeType : "application/octet-stream";
    }
}
