package unnamed;

/**
 * The view controller that ViewFactory5 creates; no member of it is called yet.
 */
public interface ViewController {
}
