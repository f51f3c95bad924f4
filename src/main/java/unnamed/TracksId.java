/*
 * Identifies a list of track ids within a TracksContext, with equality, hash and a text form built
 * from both.
 */
package unnamed;

import java.util.ArrayList;

public final class TracksId
extends TrackIdBase {
    public final ArrayList tracksIds;
    public final TracksContext tracksContext;

    public TracksId(ArrayList tracksIds, TracksContext tracksContext) {
        this.tracksIds = tracksIds;
        this.tracksContext = tracksContext;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TracksId)) {
            return false;
        }
        object = (TracksId)object;
        if (!this.tracksIds.equals(((TracksId)object).tracksIds)) {
            return false;
        }
        // The context is compared by reference with ==, while the list is compared with equals.
        return this.tracksContext == ((TracksId)object).tracksContext;
    }

    @Override
    public final int hashCode() {
        // Hash is the list hash times 31 plus the context hash, consistent with equals because
        // equal contexts are the same object.
        return ((Object)this.tracksContext).hashCode() + this.tracksIds.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TracksId(tracksIds=" + this.tracksIds + ", tracksContext=" + this.tracksContext + ")";
    }
}
