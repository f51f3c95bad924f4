package unnamed;

/**
 * A boxed int handed to an operation as an argument.
 */
public final class IntHolder {
    public int value;
}
