package unnamed;

/**
 * The base class that PlaceholderFeature names; no member of it is called in the build yet.
 */
public abstract class Feature {
}
