/*
 * Holds one SSA subtitle style's parsed fields. Static parsers read the format's boolean and color
 * values, and on bad input they log a warning and fall back to false or null instead of throwing.
 */
package unnamed;

import android.graphics.Color;

import androidx.media3.common.util.Log;

import com.google.common.primitives.Ints;

public final class SubtitleStyle {
    private static final String TAG = "SsaStyle";

    public String name;
    public int alignment;
    public Integer primaryColor;
    public Integer outlineColor;
    public float scale;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strikeOut;
    public int borderStyle;

    public static boolean parseBoolean(String str) {
        int i;
        try {
            i = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            Log.w(TAG, "Failed to parse boolean value: '" + str + "'", e);
            return false;
        }
        // Only 1 and -1 count as true, so "0" or "2" give false. A non-number such as "yes" logs a
        // warning and also gives false.
        return i == 1 || i == -1;
    }

    public static Integer parseColor(String str) {
        long j;
        try {
            j = str.startsWith("&H") ? Long.parseLong(str.substring(2), 16) : Long.parseLong(str);
            // Values above 32 bits go through the same catch as bad digits, so "&H1FFFFFFFF"
            // returns null.
            if (j > 4294967295L) {
                throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Failed to parse color expression: '" + str + "'", e);
            return null;
        }
        // The value is stored as inverted-alpha ABGR
        int alpha = Ints.checkedCast(j >> 24 & 0xffL ^ 0xffL);
        // Example: "&H00FF0000" gives alpha 255, blue 255, green 0 and red 0 from the low byte,
        // which is opaque blue.
        int blue = Ints.checkedCast(j >> 16 & 0xffL);
        int green = Ints.checkedCast(j >> 8 & 0xffL);
        return Color.argb(alpha, Ints.checkedCast(j & 0xffL), green, blue);
    }
}
