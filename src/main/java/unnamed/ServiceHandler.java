package unnamed;

/**
 * Handles what a started service controller produces.
 */
public interface ServiceHandler {
}
