package unnamed;

/**
 * AdHelper's role that AlphaUpdater2 works on: source holds the View whose alpha the updater
 * sets. A caller assigns it; it is null until then.
 */
public final class AdHelper2 {
    public Object source;
}
