package unnamed;

/**
 * A task that may fail with an IOException.
 */
public interface IoTask {
    void execute() throws java.io.IOException;
}
