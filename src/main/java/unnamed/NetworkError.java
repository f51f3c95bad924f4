package unnamed;

/** A failed network call, thrown and passed on as the cause of a failed request. */
public class NetworkError extends Exception {
    public NetworkError() {
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
