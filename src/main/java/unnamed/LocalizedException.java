/*
 * Checked exception whose message is formatted from two strings, keeping the second as detail.
 */
package unnamed;

public final class LocalizedException extends Exception {
    public static final int STABILITY;
    public final String detail;

    static {
        STABILITY = 0;
        new ApiCardType2((byte) 27);
    }

    public LocalizedException(String str, String str2, Throwable th) {
        super(ApiCardType2.formatCardId(str, str2), th);
        this.detail = str2;
    }

    public LocalizedException(String str, Exception exc, String str2, int i) {
        // Bit 4 drops str2 and bit 2 drops exc: flags 6 pass null for both, and flags 0 pass both
        // through.
        this(str, (i & 4) != 0 ? null : str2, (i & 2) != 0 ? null : exc);
    }
}
