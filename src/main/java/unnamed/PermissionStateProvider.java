package unnamed;

/**
 * Tells the state of the permissions; handed to a PermissionStateConsumer.
 */
public interface PermissionStateProvider {
}
