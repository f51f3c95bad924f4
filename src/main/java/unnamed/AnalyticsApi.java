package unnamed;

/**
 * A service that ServiceBundle holds a reference to; no member of it is called so far.
 */
public interface AnalyticsApi {
}
