package unnamed;

/**
 * Listens to a menu.
 */
public interface MenuListener {
}
