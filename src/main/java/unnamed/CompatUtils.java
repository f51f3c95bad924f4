package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** Platform checks and small numeric helpers that the renaming put under one name. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** Whether the platform's S extension (which carries the PDF renderer's newer calls) is at the given version or later. */
    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= version;
    }

    /** The value held within plus or minus the bound. */
    public static float limit(float value, float bound) {
        float max = Math.abs(bound);
        return Math.max(-max, Math.min(max, value));
    }

    /** Bytes read as ISO-8859-1 characters. */
    public static String toStringLatin1(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
