package unnamed;

/**
 * The manager of a pending state; no member is called yet.
 */
public interface PendingManager {
}
