package unnamed;

/** Cuts a log tag to the length that android.util.Log takes. */
public final class TagUtils {
    private TagUtils() {
    }

    /** The first n characters of text (all of it when shorter). */
    public static String truncate(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }
}
