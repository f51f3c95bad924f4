package unnamed;

/**
 * Provides a value made on demand: a chip's start or end edge, or the banner popup controller.
 */
public interface ClientConfig extends Provider6 {
}
