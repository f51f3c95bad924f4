package unnamed;

import android.graphics.Bitmap;

/**
 * The text of a bitmap pool's key: its size in brackets, then its config in parentheses, as
 * "[4096](ARGB_8888)".
 */
public final class BitmapKeyFormatter {
    private BitmapKeyFormatter() {
    }

    public static String keyString(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
