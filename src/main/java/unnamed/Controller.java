package unnamed;

/**
 * Three no-argument hooks, start, stop and update, none of which returns a value.
 */
public interface Controller {

    // Interface methods
    void start();

    void stop();

    void update();

    /** The state that the controller keeps. */
    Object getState();

    /** Binds the controller to its view. */
    void bindView(android.view.View view);
}
