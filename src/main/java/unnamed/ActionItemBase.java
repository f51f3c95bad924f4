package unnamed;

/** An item of an action menu, by its key. */
public abstract class ActionItemBase {
    public final Object key;

    protected ActionItemBase(Object key) {
        this.key = key;
    }
}
