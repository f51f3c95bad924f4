package unnamed;

/** An action that runs with no argument. */
public interface Action3 {
    void run();
}
