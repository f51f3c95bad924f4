package unnamed;

import java.util.LinkedHashSet;

/**
 * Groups an insertion-ordered set of observers with an ItemList6 reference.
 */
public final class ObserverState {
    public LinkedHashSet observers;
    public ItemList6 owner;
}
