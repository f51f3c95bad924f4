package unnamed;

/**
 * The state of the offline service.
 */
public final class OfflineServiceState {
}
