package unnamed;

/** DataSyncHttpException for HTTP 415 (Unsupported Media Type), with the parsed error body as its message. */
public final class SyncUnsupportedMediaTypeException extends DataSyncHttpException {
    public SyncUnsupportedMediaTypeException(int code, String message) {
        super(code, message);
    }
}
