package unnamed;

/**
 * The cached user agent; null when there is none.
 */
public final class UserAgentHolder {
    public String userAgent;
}
