package unnamed;

/**
 * The readable state of a StateMapHolder: how many times the map was modified.
 */
public final class StateMapRecord {
    public int modification;
}
