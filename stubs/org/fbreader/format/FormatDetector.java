// Replaces the FBReader text engine (org.fbreader, not served): tells a file's MIME type from its name and first bytes.
package org.fbreader.format;

import android.content.Context;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class FormatDetector {
    private static FormatDetector instance;

    private FormatDetector() {
    }

    public static synchronized FormatDetector instance(Context context) {
        if (instance == null) {
            instance = new FormatDetector();
        }
        return instance;
    }

    /** The MIME type of the file, or null when it is not a known book format. */
    public String detectMime(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".fb2")) {
            return "application/x-fictionbook+xml";
        }
        if (lower.endsWith(".fb2.zip")) {
            return "application/x-zip-compressed-fb2";
        }
        if (lower.endsWith(".epub")) {
            return "application/epub+zip";
        }
        if (lower.endsWith(".txt")) {
            return "text/plain";
        }
        byte[] head = new byte[5];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(head) == 5 && new String(head, "US-ASCII").startsWith("%PDF")) {
                return "application/pdf";
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
