package unnamed;

/**
 * The holder type that NoOpHolder implements; it declares no members.
 */
public interface Holder2 {
}
