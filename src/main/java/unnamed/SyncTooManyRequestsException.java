package unnamed;

/** DataSyncHttpException for HTTP 429 (Too Many Requests), with the parsed error body as its message. */
public final class SyncTooManyRequestsException extends DataSyncHttpException {
    public SyncTooManyRequestsException(int code, String message) {
        super(code, message);
    }
}
