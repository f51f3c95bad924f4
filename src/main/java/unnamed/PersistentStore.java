/*
 * Storage contract: load returns the stored data or throws FileNotFoundException, and save writes
 * a map.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public interface PersistentStore {
   Object load() throws FileNotFoundException;

   void save(Map values) throws IOException;
}
