package unnamed;

/**
 * The capability that a Cherry device offers to the app.
 */
public interface CherryCapability {
}
