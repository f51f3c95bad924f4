package unnamed;

/**
 * View listener that adds start and range callbacks plus a settable Controller.
 */
public interface ViewController2 extends ViewListenerBase {

    void onStart();

    boolean onRange(long start, long end);

    Controller getController();

    void setController(Controller controller);
}
