package unnamed;

/**
 * Gives its value on get().
 */
public interface Provider3 {
    Object get();
}
