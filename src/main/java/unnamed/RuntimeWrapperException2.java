/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package unnamed;

public final class RuntimeWrapperException2 extends RuntimeException {
    public RuntimeWrapperException2(String str, Throwable cause) {
        super(str, cause);
    }

    private static final long serialVersionUID = -3207806170214997982L;
}
