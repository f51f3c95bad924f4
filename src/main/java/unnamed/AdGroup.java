/*
 * Value object for one ad group: its time, count, per-ad states, URIs and durations, resume
 * position and live-postroll flag, compared by content.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup implements Marker13 {
    public static final BundleCreator DEFAULT_ADAPTER = new BundleCreator((byte) 20);
    public final int count;
    public final long[] durationsUs;
    public final boolean endsWithLivePostroll;
    public final long resumePositionUs;
    public final int[] states;
    public final long timeUs;
    public final Uri[] uris;

    public AdGroup(long j, int i, int[] iArr, Uri[] uriArr, long[] jArr, long j2, boolean z) {
        // states and uris must be parallel arrays of equal length, while durationsUs is not
        // checked. All arrays are kept by reference, not copied.
        if (iArr.length != uriArr.length) {
            ErrorReporter3.throwIllegalArgument();
            throw null;
        }
        this.timeUs = j;
        this.count = i;
        this.states = iArr;
        this.uris = uriArr;
        this.durationsUs = jArr;
        this.resumePositionUs = j2;
        this.endsWithLivePostroll = z;
    }

    /**
     * Returns the first index after i whose state is 0 or 1, or states.length if there is none.
     * Example: states {2, 3, 1} with i = -1 skips indices 0 and 1 and returns 2. When
     * endsWithLivePostroll is set, the scan stops at once and returns i + 1.
     */
    public final int findNextAdIndex(int i) {
        int state;
        int index = i + 1;
        while (true) {
            int[] iArr = this.states;
            if (index < iArr.length && !this.endsWithLivePostroll && (state = iArr[index]) != 0 && state != 1) {
                index++;
            } else {
                return index;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && AdGroup.class == obj.getClass()) {
                AdGroup adGroup = (AdGroup) obj;
                // Arrays are compared element by element, so groups built from separate but equal
                // arrays are equal.
                if (this.timeUs == adGroup.timeUs && this.count == adGroup.count && Arrays.equals(this.uris, adGroup.uris) && Arrays.equals(this.states, adGroup.states) && Arrays.equals(this.durationsUs, adGroup.durationsUs) && this.resumePositionUs == adGroup.resumePositionUs && this.endsWithLivePostroll == adGroup.endsWithLivePostroll) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.count * 31;
        long j = this.timeUs;
        // Each long is folded by XOR of its high and low halves before mixing. Exactly the fields
        // equals compares are combined, keeping the two consistent.
        int hash = ((i + ((int) (j ^ (j >>> 32)))) * 31 + Arrays.hashCode(this.uris)) * 31;
        hash = (Arrays.hashCode(this.states) + hash) * 31;
        hash = (Arrays.hashCode(this.durationsUs) + hash) * 31;
        long j2 = this.resumePositionUs;
        return (hash + ((int) (j2 ^ (j2 >>> 32)))) * 31 + (this.endsWithLivePostroll ? 1 : 0);
    }
}
