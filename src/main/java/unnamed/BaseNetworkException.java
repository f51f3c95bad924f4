/*
 * An IOException that carries an integer reason code; every constructor sets reason, with or
 * without a cause or message.
 */
package unnamed;

import java.io.IOException;

/**
 * An IOException of a data source that carries its error code.
 */
public class BaseNetworkException extends IOException {
    public final int reason;

    public BaseNetworkException(int reason) {
        this.reason = reason;
    }

    public BaseNetworkException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public BaseNetworkException(int reason, Throwable cause, String message) {
        super(message, cause);
        this.reason = reason;
    }

    public BaseNetworkException(String message) {
        super(message);
        // A message alone, with no cause, gets reason 2000.
        this.reason = 2000;
    }
}
