package unnamed;

/**
 * An action that waits to be performed (CleanupRunnable runs the one its holder keeps).
 */
public interface PendingAction {
    void perform();
}
