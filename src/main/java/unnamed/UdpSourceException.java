package unnamed;

import java.io.IOException;

/**
 * A UDP data source failure with its reason code (2001 I/O, 2002 timeout, 2006 not permitted).
 */
public final class UdpSourceException extends IOException {
    public final int reason;

    public UdpSourceException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }
}
