package unnamed;

import java.io.IOException;

/**
 * Keeps the last IOException that a tracked stream's read threw.
 */
public final class ErrorTracker {
    public IOException lastError;
}
