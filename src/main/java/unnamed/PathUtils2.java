/*
 * Bridges Compose graphics and android.graphics.Path. It wraps a fresh platform Path in an
 * AndroidPath, throws IllegalStateException with a given message, and maps the Compose path
 * direction to the platform one by ordinal.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils2 {
    public static final androidx.compose.ui.graphics.AndroidPath createPathWrapper() {
        return new androidx.compose.ui.graphics.AndroidPath(new Path());
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final Path.Direction toDirection(androidx.compose.ui.graphics.Path.Direction input) {
        int ordinal = input.ordinal();
        // Ordinal 0 maps to CCW and ordinal 1 to CW. Any other ordinal is reported through
        // ErrorReporter3 and returns null.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Path.Direction.CW;
            }
            ErrorReporter3.unexpectedValue();
            return null;
        }
        return Path.Direction.CCW;
    }
}
