package unnamed;

/** How a view was dismissed. */
public enum DismissDirection {
    SWIPED
}
