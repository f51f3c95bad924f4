package unnamed;

/**
 * Updates the external account state.
 */
public interface ExternalAccountStateUpdater {
}
