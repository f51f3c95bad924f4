package unnamed;

/**
 * The type that TouchInterceptHelper names; no member of it is called in the build yet.
 */
public interface TouchInterceptPolicy {
}
