package unnamed;

/** DataSyncHttpException for HTTP 412 (Precondition Failed), with the parsed error body as its message. */
public final class SyncPreconditionFailedException extends DataSyncHttpException {
    public SyncPreconditionFailedException(int code, String message) {
        super(code, message);
    }
}
