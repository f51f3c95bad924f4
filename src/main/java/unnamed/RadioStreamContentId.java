/*
 * A ContentId identified only by its list of stream ids. equals, hashCode and toString all
 * delegate to streamIds, which must be non-null for hashCode and for equals against another
 * instance.
 */
package unnamed;

import java.util.List;

public final class RadioStreamContentId extends ContentId {
    public List streamIds;

    @Override
    public final String toString() {
        return StringFormatting.wrap("RadioStreamContentId(streamIds=", ")", this.streamIds);
    }

    @Override
    public final int hashCode() {
        return this.streamIds.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RadioStreamContentId) {
                return this.streamIds.equals(((RadioStreamContentId) o).streamIds);
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }
}
