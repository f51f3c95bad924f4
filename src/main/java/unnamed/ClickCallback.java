package unnamed;

/**
 * A callback run on a click.
 */
public interface ClickCallback {
    void run();
}
