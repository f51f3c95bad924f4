/*
 * Opens a resource as a Value2, and opening may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceSupplier {
    Value2 open() throws IOException;
}
