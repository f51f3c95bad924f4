/*
 * Lowercases text under the fixed US locale, whatever the device's default locale is.
 */
package unnamed;

import java.util.Locale;

/** Locale-independent case conversion. */
public final class CaseUtils {
    private CaseUtils() {
    }

    public static String toLowerCase(String text) {
        return text.toLowerCase(Locale.US);
    }
}
