package unnamed;

/**
 * Mutable holder for one Delegate reference that other code can read and replace.
 */
public final class DelegateHolder {
    public Delegate delegate;
}
