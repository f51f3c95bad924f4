/*
 * Exposes four theme attribute resource ids as one static int array, filled once at class load.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] attributeIds;

    static {
        attributeIds = new int[]{R.attr.docScannerBackward90Degrees, R.attr.docScannerForward90Degrees, R.attr.docScannerRetake, R.attr.docScannerWarningIcon};
    }
}
