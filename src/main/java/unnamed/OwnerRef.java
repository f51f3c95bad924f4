package unnamed;

/**
 * The owner that a provider or session belongs to, looked up by its class in the component graph;
 * no member of it is called yet.
 */
public class OwnerRef {
}
