package unnamed;

/**
 * The type that TaggedKey names: TaggedKey holds one. It has no member, as none is called so far.
 */
public class FeatureConfig {
}
