package unnamed;

/**
 * Three no-argument hooks, start, stop and update, none of which returns a value.
 */
public interface Controller {

    // Interface methods
    void start();

    void stop();

    void update();
}
