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

    /** The text of the element that starts here, which must be the named tag; the parser ends on its end tag. */
    public static String readTextContent(String name, org.xmlpull.v1.XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, null, name);
        String text = ResultUtils.readText(parser);
        parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, null, name);
        return text;
    }

    /** Bytes read as ISO-8859-1 characters. */
    public static String toStringLatin1(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
