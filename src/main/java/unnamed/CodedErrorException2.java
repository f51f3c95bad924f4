package unnamed;

/** DataSyncHttpException for HTTP 410 (Gone), with the parsed error body as its message. */
public final class CodedErrorException2 extends DataSyncHttpException {
    public CodedErrorException2(int code, String message) {
        super(code, message);
    }
}
