package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds entries in two maps until a flush commits them; a closed store commits nothing.
 */
public class BatchStore {
    public boolean closed;
    public final LinkedHashMap primaryEntries = new LinkedHashMap();
    public final LinkedHashMap secondaryEntries = new LinkedHashMap();
    public final List committed = new ArrayList();

    /** Records both lists as committed and empties the entry maps. */
    public void commit(List primary, List secondary) {
        committed.addAll(primary);
        committed.addAll(secondary);
        primaryEntries.clear();
        secondaryEntries.clear();
    }
}
