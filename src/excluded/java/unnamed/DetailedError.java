package unnamed;

public final class DetailedError extends CodecFailure {
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public ErrorDetails errorInfo;

    public DetailedError(Exception exc, CodecInfoHolder codecInfoHolder) {
        super(exc, codecInfoHolder);
    }
}
