package unnamed;

/**
 * A handle to a held resource, as its holders hand it on.
 */
public interface HandleA {
}
