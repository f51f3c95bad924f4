package unnamed;

/** An event of loading the user's region, stamped with when it happened (RegionError). */
public abstract class RegionLoadEvent {
    public abstract long getTimestampMs();
}
