/*
 * Formats list item prefixes: type 0 gives a bullet, and any other type gives a number.
 */
package unnamed;

public final class ListMarkerFormatter {
    public final byte type;

    public ListMarkerFormatter(byte type) {
        this.type = type;
    }

    public final String formatMarker(int index, int base) {
        switch (this.type) {
            case 0:
                {
                    Object defaults = ListBulletDefaults.INSTANCE;
                    return "\u2022 ";
                }
            default:
                // base + index is integer addition before concatenation: index 2 with base 1 gives
                // "3. ".
                return base + index + ". ";
        }
    }
}
