/*
 * Orders items by majorVersion, then minorVersion, using differences, and ignores label and
 * description. For 2.5 against 2.3 the major difference is 0, so the result is 5 - 3 = 2, placing
 * 2.5 after 2.3.
 */
package unnamed;

public final class VersionedItem implements Comparable {
    public java.lang.String label;
    public java.lang.String description;
    public int majorVersion;
    public int minorVersion;

    @Override
    public final int compareTo(Object other) {
        VersionedItem other2 = (VersionedItem) other;
        int majorDiff = this.majorVersion - other2.majorVersion;
        if (majorDiff == 0) {
            majorDiff = this.minorVersion - other2.minorVersion;
        }
        return majorDiff;
    }
}
