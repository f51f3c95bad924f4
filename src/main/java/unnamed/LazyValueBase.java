package unnamed;

/**
 * The base class that EmptyLazyValue names; no member of it is called in the build yet.
 */
public abstract class LazyValueBase {
}
