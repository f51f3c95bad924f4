package unnamed;

/**
 * The feature flags that StreamState holds; no member of it is called yet.
 */
public class FeatureFlagsSet {
}
