package unnamed;

/**
 * The base class that DelegatingHolder3 names; no member of it is called in the build yet.
 */
public abstract class HolderBase {
}
