/*
 * Maps a File to its last-modified time in milliseconds, which is 0 if the file does not exist.
 */
package unnamed;

import java.io.File;
import java.util.function.ToLongFunction;

public final class FileModifiedTimeFunction implements ToLongFunction {
  public FileModifiedTimeFunction() {}

  @Override
  public final long applyAsLong(Object value) {
    File f = (File) value;
    return f.lastModified();
  }
}
