package unnamed;

/** Provides the model that a supplier wraps. */
public interface ModelProvider {
    Object get();
}
