package unnamed;

/**
 * One case of the sealed ResultWrapper: it carries the value that ResultWrapper.getValue hands out.
 */
public final class ValueResult extends ResultWrapper {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
