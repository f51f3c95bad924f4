/*
 * Holds an active flag, a set of sessions and a callback map, with no behaviour.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class SessionState7 {

    public boolean active;
    public ArraySet sessions;
    public HashMap callbacks;
}
