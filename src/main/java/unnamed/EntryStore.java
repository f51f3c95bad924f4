package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries by their key. */
public final class EntryStore {
    public final Map entries = new LinkedHashMap();
}
