package unnamed;

import java.util.List;

/** One adaptation set of a manifest period: its id, track type, tracks and descriptor lists. */
public final class TrackGroupSet {
    public final int id;
    public final int type;
    public final List tracks;
    public final List descriptors;
    public final List roles;
    public final List properties;

    public TrackGroupSet(int id, int type, List tracks, List descriptors, List roles, List properties) {
        this.id = id;
        this.type = type;
        this.tracks = tracks;
        this.descriptors = descriptors;
        this.roles = roles;
        this.properties = properties;
    }
}
