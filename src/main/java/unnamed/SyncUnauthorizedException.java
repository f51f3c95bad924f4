package unnamed;

/** DataSyncHttpException for HTTP 401 (Unauthorized), with the parsed error body as its message. */
public final class SyncUnauthorizedException extends DataSyncHttpException {
    public SyncUnauthorizedException(int code, String message) {
        super(code, message);
    }
}
