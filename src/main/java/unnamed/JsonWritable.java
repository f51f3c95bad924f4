package unnamed;

import java.io.FileWriter;
import java.io.IOException;

/**
 * A value that writes itself as JSON text.
 */
public interface JsonWritable {
    void writeJson(FileWriter writer) throws IOException;
}
