package unnamed;

/**
 * A DataSync server answer that was not a success: its HTTP code and the error text (the parsed
 * error body, or the response message). DataSyncErrorMapper throws it and its typed forms.
 */
public class DataSyncHttpException extends Exception {
    public final int code;

    public DataSyncHttpException(int code, String message) {
        super(message);
        this.code = code;
    }
}
