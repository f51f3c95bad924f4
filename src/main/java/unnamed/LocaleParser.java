package unnamed;

import java.util.Locale;

/**
 * Turns a locale string of the user dictionary or of an input method subtype ("en", "en_US",
 * "sr_RS_Latn") back into a Locale.
 */
public final class LocaleParser {
    private LocaleParser() {
    }

    public static Locale parse(String locale) {
        String[] parts = locale.split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
