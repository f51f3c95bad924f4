package unnamed;

/**
 * One case of the sealed ResultWrapper: it carries the value that ResultWrapper.getValue hands out.
 */
public final class StoredResult extends ResultWrapper {
    public final Object value;

    public StoredResult(Object value) {
        this.value = value;
    }
}
