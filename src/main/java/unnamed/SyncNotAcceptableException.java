package unnamed;

/** DataSyncHttpException for HTTP 406 (Not Acceptable), with the parsed error body as its message. */
public final class SyncNotAcceptableException extends DataSyncHttpException {
    public SyncNotAcceptableException(int code, String message) {
        super(code, message);
    }
}
