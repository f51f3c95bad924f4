package unnamed;

/**
 * Provides a Flow2, made or looked up when get is called.
 */
public interface Provider4 {
    Flow2 get();
}
