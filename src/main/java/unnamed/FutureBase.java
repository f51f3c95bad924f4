package unnamed;

/**
 * The base of a future whose state is one value field; a subclass describes what it waits for.
 */
public abstract class FutureBase {
    public volatile Object value;

    /**
     * Describes what a pending future waits for, or null when there is nothing to say.
     */
    public String pendingDescription() {
        return null;
    }
}
