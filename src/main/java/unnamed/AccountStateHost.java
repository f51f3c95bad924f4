package unnamed;

/**
 * Takes the updater of the external account state.
 */
public interface AccountStateHost {
    void setExternalAccountStateUpdater(ExternalAccountStateUpdater updater);
}
