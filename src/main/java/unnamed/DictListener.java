package unnamed;

/**
 * Listens to the actions on a dictionary row.
 */
public interface DictListener {
}
