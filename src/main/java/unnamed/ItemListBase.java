package unnamed;

/**
 * The base class that ItemList names; no member of it is called in the build yet.
 */
public abstract class ItemListBase {
}
