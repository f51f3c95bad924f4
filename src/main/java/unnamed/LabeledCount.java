/*
 * Immutable label and count pair, with LABEL_KEY and COUNT_KEY as its bundle keys.
 */
package unnamed;

public final class LabeledCount implements BundleableItem {
    public final String label;
    public final int count;

    public static final String LABEL_KEY;
    public static final String COUNT_KEY;

    static {
        int state = androidx.media3.common.util.Util.SDK_INT;
        // The base-36 strings of 0 and 1 are "0" and "1", which gives one-character keys.
        LABEL_KEY = Integer.toString(0, 36);
        COUNT_KEY = Integer.toString(1, 36);
    }

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
