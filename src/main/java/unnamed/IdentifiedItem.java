package unnamed;

/**
 * An item that carries a numeric id.
 */
public interface IdentifiedItem {
    int getId();
}
