package unnamed;

/**
 * Provides a value, made or looked up when get is called. ConnectionHolder3 holds one as its store.
 */
public interface Provider6 {
    Object get();
}
