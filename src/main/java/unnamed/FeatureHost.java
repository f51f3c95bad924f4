package unnamed;

/**
 * The host that a FeatureController is initialised with; no member of it is called yet.
 */
public class FeatureHost {
}
