package unnamed;

/** DataSyncHttpException for HTTP 400 (Bad Request), with the parsed error body as its message. */
public final class SyncBadRequestException extends DataSyncHttpException {
    public SyncBadRequestException(int code, String message) {
        super(code, message);
    }
}
