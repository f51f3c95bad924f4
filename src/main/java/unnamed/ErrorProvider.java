/*
 * ErrorSource that also hands out a Throwable through getError().
 */
package unnamed;

public interface ErrorProvider extends ErrorSource {
    Throwable getError();
}
