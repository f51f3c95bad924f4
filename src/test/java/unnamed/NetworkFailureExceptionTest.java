/*
 * Passes different IOExceptions, with a request and a type of 1 or 2, to fromIOException, and
 * checks the reason code, the kept request and the cleartext subtype. Also checks how the direct
 * constructor changes 2000 for type 1 but not for type 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NetworkFailureException maps an IOException to its error code: timeout, interruption, cleartext refusal or any other. */
@RunWith(RobolectricTestRunner.class)
public class NetworkFailureExceptionTest {
    @Test
    public void ioFailuresMapToTheirErrorCodes() {
        StreamSource2 request = new StreamSource2();
        // SocketTimeoutException is a subclass of InterruptedIOException, yet gets 2002 rather
        // than 1004, so the timeout case comes before the interrupted case.
        NetworkFailureException timeout = NetworkFailureException.fromIOException(new SocketTimeoutException(), request, 1);
        assertEquals(2002, timeout.reason);
        assertSame(request, timeout.request);
        assertEquals(1004, NetworkFailureException.fromIOException(new InterruptedIOException(), request, 1).reason);
        // A plain IOException with no recognised message gives 2001.
        assertEquals(2001, NetworkFailureException.fromIOException(new IOException("reset"), request, 2).reason);
        // The cleartext refusal is recognised from the exception message alone, and gives the
        // CleartextNetworkException subtype with reason 2007.
        NetworkFailureException cleartext = NetworkFailureException.fromIOException(new IOException("CLEARTEXT communication to example.com not permitted by network security policy"), request, 2);
        assertTrue(cleartext instanceof CleartextNetworkException);
        assertEquals(2007, cleartext.reason);
        // Built directly, reason 2000 becomes 2001 with type 1 and stays 2000 with type 0.
        assertEquals(2001, new NetworkFailureException(request, 2000, 1).reason);
        assertEquals(2000, new NetworkFailureException(request, 2000, 0).reason);
    }
}
