package unnamed;

/** What the primary action resolved to. */
public final class PrimaryResult {
    public final Object value;

    public PrimaryResult(Object value) {
        this.value = value;
    }
}
