package unnamed;

/**
 * One case of the sealed ResultWrapper: it carries the value that ResultWrapper.getValue hands out.
 */
public final class HeldResult extends ResultWrapper {
    public final Object value;

    public HeldResult(Object value) {
        this.value = value;
    }
}
