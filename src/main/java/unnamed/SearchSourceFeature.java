package unnamed;

/**
 * Tells whether search urls get tagged with their search source.
 */
public interface SearchSourceFeature {
    boolean isEnabled();
}
