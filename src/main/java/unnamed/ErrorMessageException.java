/*
 * Exception that carries its message plus a separate mutable detail string.
 */
package unnamed;

public final class ErrorMessageException extends BaseException {
    public String detail;

    public ErrorMessageException(String str) {
        super(str);
    }
}
