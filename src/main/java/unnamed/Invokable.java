package unnamed;

/**
 * Something that can be run once it is invoked.
 */
public interface Invokable {
    void run();
}
