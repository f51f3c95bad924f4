package unnamed;

/** The collector of a liked-tracks sync, kept by its continuation across suspensions. */
public final class SyncCollector {
}
