/*
 * Unchecked exception whose only content is the cause handed to RuntimeException.
 */
package unnamed;

public final class WrappedRuntimeException2 extends RuntimeException {
    private static final long serialVersionUID = -6468967874576651628L;

    public WrappedRuntimeException2(Throwable cause) {
        super(cause);
    }
}
