package unnamed;

/**
 * Holds the component of a tab or screen.
 */
public interface ComponentHolder {
}
