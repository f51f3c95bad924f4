package unnamed;

/**
 * The feed settings that SourceHolder holds; no member of it is called yet.
 */
public class FeedSettings {
}
