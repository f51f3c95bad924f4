package unnamed;

/** Settings of page prefetching; DEFAULTS is the set used until others are stored. */
public final class PrefetchSettings {
    public static final PrefetchSettings DEFAULTS = new PrefetchSettings();
}
