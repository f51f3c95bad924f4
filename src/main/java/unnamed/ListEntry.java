package unnamed;

/**
 * An entry of a list (RemovedItem); no member of it is called yet.
 */
public interface ListEntry {
}
