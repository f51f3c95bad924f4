/*
 * Store of string keys that can be listed, added and removed.
 */
package unnamed;

import java.util.List;

public interface StringListStore {
    List keys();

    void removeKey(String key);

    void addKey(String key);
}
