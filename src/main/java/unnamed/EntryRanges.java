/*
 * Mutable bundle of one map entry and two Android Range values.
 */
package unnamed;

import android.util.Range;

import java.util.Map;

public final class EntryRanges {
    public Map.Entry entry;
    public Range firstRange;
    public Range secondRange;
}
