package unnamed;

/** DataSyncHttpException for HTTP 403 (Forbidden), with the parsed error body as its message. */
public final class SyncForbiddenException extends DataSyncHttpException {
    public SyncForbiddenException(int code, String message) {
        super(code, message);
    }
}
