package unnamed;

/**
 * Takes the provider it reads permission states from.
 */
public interface PermissionStateConsumer {
    void setPermissionStateProvider(PermissionStateProvider provider);
}
