package unnamed;

/**
 * The type that UnsupportedFeatures names. It has no member, as none is called so far.
 */
public interface ResultEvent2 {
}
