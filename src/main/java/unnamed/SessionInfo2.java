package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A mutable holder that the renaming gave one name: the tab ids being packed into groups (with the
 * ids already placed), and the text and translation of a translator session.
 */
public final class SessionInfo2 {
    public Object groups;
    public Object fixedGroups;
    public Object usedIds;
    public Object regularIds;
    public Object pinnedIds;
    public int filledGroupCount;

    public Object host;
    public Object featureFlag;
    public Object text;
    public Object translation;

    /** Adds the group and marks its ids as placed. */
    public void addGroup(List ids) {
        ((ArrayList) this.groups).add(ids);
        ((HashSet) this.usedIds).addAll(ids);
    }

    /** Adds a group that is full, counting it among the filled ones. */
    public void addFullGroup(List ids) {
        addGroup(ids);
        this.filledGroupCount++;
    }

    /** Whether the id is placed in a group already. */
    public boolean contains(String id) {
        return ((HashSet) this.usedIds).contains(id);
    }
}
