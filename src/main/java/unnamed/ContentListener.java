package unnamed;

/**
 * Empty marker interface with no methods.
 */
public interface ContentListener {
}
