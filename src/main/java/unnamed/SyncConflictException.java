package unnamed;

/** DataSyncHttpException for HTTP 409 (Conflict), with the parsed error body as its message. */
public final class SyncConflictException extends DataSyncHttpException {
    public SyncConflictException(int code, String message) {
        super(code, message);
    }
}
