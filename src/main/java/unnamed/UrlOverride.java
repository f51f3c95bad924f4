package unnamed;

/**
 * A base URL set in place of the environment's own, for example from the debug settings; get
 * gives null where none is set.
 */
public final class UrlOverride {
    public String url;

    public final String get(Object key) {
        return this.url;
    }
}
