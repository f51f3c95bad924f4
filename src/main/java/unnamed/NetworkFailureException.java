/*
 * IO failure that carries the request, a flags byte and an error code. fromIOException maps an
 * IOException to a code by its type or message and picks this class or the cleartext subclass.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkFailureException extends BaseNetworkException {
    public byte flags;
    public StreamSource2 request;

    public NetworkFailureException(IOException cause, StreamSource2 request, int error, int flags) {
        // Code 2000 becomes 2001 only when flags is 1. For example, 2000 with flags 1 gives 2001,
        // 2000 with flags 3 stays 2000, and other codes pass through.
        super(((error == 2000) && (flags) == 1 ? 2001 : error), cause);
        this.request = request;
        this.flags = (((byte) flags));
    }

    public NetworkFailureException(String message, IOException cause, StreamSource2 request, int error) {
        // This constructor promotes 2000 to 2001 unconditionally and fixes flags at 1.
        super(((error == 2000 ? 2001 : error)), cause, message);
        this.request = request;
        this.flags = 1;
    }

    /**
     * Leaves request null and flags at 0.
     */
    public NetworkFailureException(String message) {
        super(message);
    }

    public NetworkFailureException(StreamSource2 request, int error, int flags) {
        super(((error == 2000) && (flags) == 1 ? 2001 : error));
        this.request = request;
        this.flags = (((byte) flags));
    }

    public static NetworkFailureException fromIOException(IOException e, StreamSource2 request, int flags) {
        int errorCode;
        String message = e.getMessage();
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first. 0x7D2
        // is 2002 and 0x3EC is 1004.
        if ((e instanceof SocketTimeoutException)) {
            errorCode = 0x7D2;
        } else if ((e instanceof InterruptedIOException)) {
            errorCode = 0x3EC;
        } else if ((message != null) && (com.google.common.base.Ascii.toLowerCase(message).matches("cleartext.*not permitted.*"))) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        // The cleartext case returns the subclass with a fixed message, and the flags argument is
        // not passed on.
        if (errorCode == 2007) {
            return new CleartextNetworkException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", e, request, 2007);
        }
        return new NetworkFailureException(e, request, errorCode, flags);
    }
}
