package unnamed;

/**
 * A position in a list.
 */
public interface ListPosition {
    int getPosition();
}
