package unnamed;

import java.util.LinkedList;

/** The back actions of a menu, the current one last. */
public final class BackStack {
    public final LinkedList entries = new LinkedList();
}
