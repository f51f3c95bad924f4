package unnamed;

/**
 * The type of the radio source that AnalyticsOptions holds; its callers read no member of it.
 */
public final class RadioFromSource {
}
