/*
 * Mutable holder for a single ErrorLogger2, with no logic.
 */
package unnamed;

public final class ErrorLoggerHolder {

    public ErrorLogger2 errorLogger;
}
