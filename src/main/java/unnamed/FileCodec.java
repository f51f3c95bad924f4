/*
 * Reads a model from a file and writes a model, for objects of the type reported by getValueType.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
    Class getValueType();
    void write(Object model) throws IOException;
    Object read(File file) throws FileNotFoundException;
}
