package unnamed;

import java.io.File;

/**
 * Tells whether a file is one it looks for.
 */
public interface FileMatcher {
    boolean matches(File file);
}
