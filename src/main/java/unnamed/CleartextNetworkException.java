package unnamed;

import java.io.IOException;

/**
 * The network failure for cleartext HTTP traffic that the platform does not permit.
 */
public final class CleartextNetworkException extends NetworkFailureException {
    public CleartextNetworkException(String message, IOException cause, StreamSource2 request, int error) {
        super(message, cause, request, error);
    }
}
