package unnamed;

/**
 * Moves focus in a direction.
 */
public interface FocusController {
    boolean moveFocus(int direction, boolean force);
}
