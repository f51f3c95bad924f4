package unnamed;

/** DataSyncHttpException for HTTP 507 (Insufficient Storage), with the parsed error body as its message. */
public final class SyncInsufficientStorageException extends DataSyncHttpException {
    public SyncInsufficientStorageException(int code, String message) {
        super(code, message);
    }
}
