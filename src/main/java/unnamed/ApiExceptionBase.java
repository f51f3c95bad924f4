package unnamed;

/** A failure of an API call, with the HTTP code of the answer. */
public class ApiExceptionBase extends Exception {
    public final int code;

    public ApiExceptionBase(int code, String message) {
        super(message);
        this.code = code;
    }
}
