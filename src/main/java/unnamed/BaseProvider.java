package unnamed;

/**
 * Base of the providers that make a component's parts.
 */
public interface BaseProvider {
}
