package unnamed;

/** What the secondary action resolved to. */
public final class SecondaryResult {
    public final Object value;

    public SecondaryResult(Object value) {
        this.value = value;
    }
}
