package unnamed;

/**
 * The type that ProxyHolder2 names; no member of it is called in the build yet.
 */
public interface ProxyInterface {
}
