package unnamed;

/**
 * A mode a lock is taken in; unique tells the modes apart.
 */
public abstract class LockMode {
    public final int unique;

    public LockMode(int unique) {
        this.unique = unique;
    }
}
