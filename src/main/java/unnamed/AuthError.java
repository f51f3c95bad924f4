/*
 * Named auth errors; UNEXPECTED and USER_CANCELLED are shared instances that pass their names to
 * ErrorBase.
 */
package unnamed;

public final class AuthError extends ErrorBase {
    public static final AuthError UNEXPECTED = new AuthError("UNEXPECTED");
    public static final AuthError USER_CANCELLED = new AuthError("USER_CANCELLED");

    public AuthError(String name) {
        super(name);
    }
}
