/*
 * Cache key extending BaseCacheKey with a label, an int array and resource details; equality adds
 * only the array to the base class check.
 */
package unnamed;

import java.util.Arrays;

public class ResourceKey2 extends BaseCacheKey {
    public final String label;
    public final int[] values;
    public final String url;
    public final String mimeType;
    public final boolean compressed;
    public final String checksum;

    public ResourceKey2(String cacheDirName, int type, String label, int[] values,
            int maxEntries, String url, String mimeType, boolean compressed,
            String checksum, boolean useCheckDigit) {
        super(cacheDirName, useCheckDigit, type, maxEntries);
        this.label = label == null ? "" : label;
        this.values = values;
        this.url = url;
        this.mimeType = mimeType;
        this.compressed = compressed;
        this.checksum = checksum;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        } else {
            ResourceKey2 key = (ResourceKey2) other;
            // Arrays.equals compares element by element, so two null arrays are also equal; url,
            // mimeType, compressed and checksum play no part here.
            return Arrays.equals(this.values, key.values);
        }
    }

    @Override
    public int hashCode() {
       // Arrays.hashCode of a null array is 0.
       return Arrays.hashCode(this.values) + key.hashCode() * 37;
    }
}
