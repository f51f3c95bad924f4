package unnamed;

/** DataSyncHttpException for HTTP 410 (Gone), with the parsed error body as its message. */
public final class DataSyncGoneException extends DataSyncHttpException {
    public DataSyncGoneException(int code, String message) {
        super(code, message);
    }
}
