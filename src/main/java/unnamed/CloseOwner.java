package unnamed;

/**
 * What a close callback closes, and tells of a failure (ErrorForwarder hands it each throwable).
 */
public interface CloseOwner {
    void close();

    void onFailure(Throwable error);
}
