package unnamed;

/**
 * An observer of the application's activity status.
 */
public interface StatusObserver {
}
