package unnamed;

import java.io.IOException;

/** Writes a stream's closing code, with the failure that caused it (or null). */
public interface StreamWriter {
    void write(int code, IOException cause) throws IOException;
}
