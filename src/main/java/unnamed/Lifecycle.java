package unnamed;

/**
 * Something that is started once and destroyed at the end.
 */
public interface Lifecycle {
    void start();

    void destroy();
}
