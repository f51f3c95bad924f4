package unnamed;

/**
 * A request to move focus in a direction.
 */
public interface FocusMove {
    int direction();
}
