/*
 * Abstract unchecked exception base that only forwards its message to RuntimeException.
 */
package unnamed;

public abstract class BaseRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public BaseRuntimeException(String msg) {
        super(msg);
    }
}
