package unnamed;

/** Told of an error, and whether it is fatal. */
public interface ErrorCallback2 {
    void reportError(Throwable throwable, boolean isFatal);
}
