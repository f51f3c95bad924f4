package unnamed;

/**
 * Gives its value on get(); a ProviderHolder11 hands one out.
 */
public interface Provider {
    Object get();
}
