package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A static helper that the renaming put under this name: decoding a percent-encoded URL part.
 */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    /**
     * Decodes %XX escapes as UTF-8 (and '+' as a space when plusIsSpace); an escape that isn't
     * two hex digits stays as it is.
     */
    public static String percentDecode(String text, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length());
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == '%' && i + 2 < bytes.length) {
                int high = Character.digit(bytes[i + 1], 16);
                int low = Character.digit(bytes[i + 2], 16);
                if (high >= 0 && low >= 0) {
                    out.write((high << 4) | low);
                    i += 2;
                    continue;
                }
            } else if (b == '+' && plusIsSpace) {
                out.write(' ');
                continue;
            }
            out.write(b);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
