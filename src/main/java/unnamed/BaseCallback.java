package unnamed;

/**
 * The type of callbacks that TaskCallback narrows; no member of it is called.
 */
public interface BaseCallback {
}
