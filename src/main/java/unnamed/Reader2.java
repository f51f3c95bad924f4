/*
 * Opens streams by type. The parent is optional and null by default.
 */
package unnamed;

import java.io.IOException;

public interface Reader2 {
    default Reader2 getParent() {
        return null;
    }

    StreamHandle openStream(int type) throws IOException;
}
