package unnamed;

/**
 * A stored value that wants to be told when it is remembered and when it is forgotten; the visitor
 * collects such values.
 */
public interface ClosableItem {
}
