/*
 * Single-method sink for int values that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    void writeValue(int i) throws IOException;
}
