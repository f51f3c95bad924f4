package unnamed;

/**
 * Provides a value, made or looked up when get is called. ComponentHolder17 holds one.
 */
public interface Provider5 {
    Object get();
}
