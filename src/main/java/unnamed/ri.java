package unnamed;

/**
 * The binding of a list row's views. No member of it is called yet.
 */
public interface ri {
}
