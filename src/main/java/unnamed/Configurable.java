package unnamed;

/**
 * Something that can be configured.
 */
public interface Configurable {
}
