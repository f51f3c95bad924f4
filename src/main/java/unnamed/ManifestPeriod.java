package unnamed;

import java.util.List;

/** One period of a DASH manifest: its id, start time, track groups and extra entries (event streams). */
public final class ManifestPeriod {
    public final String id;
    public final long startUs;
    public final List groups;
    public final List extras;

    public ManifestPeriod(String id, long startUs, List groups, List extras) {
        this.id = id;
        this.startUs = startUs;
        this.groups = groups;
        this.extras = extras;
    }
}
