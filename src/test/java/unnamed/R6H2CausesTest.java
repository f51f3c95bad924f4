package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the files that r6-h2 brought in: network error codes, double maths, the rewind command. */
@RunWith(RobolectricTestRunner.class)
public class R6H2CausesTest {
    @Test
    public void ioFailuresMapToTheirErrorCodes() {
        StreamSource2 request = new StreamSource2();
        NetworkFailureException timeout = NetworkFailureException.fromIOException(new SocketTimeoutException(), request, 1);
        assertEquals(2002, timeout.reason);
        assertSame(request, timeout.request);
        assertEquals(1004, NetworkFailureException.fromIOException(new InterruptedIOException(), request, 1).reason);
        assertEquals(2001, NetworkFailureException.fromIOException(new IOException("reset"), request, 2).reason);
        NetworkFailureException cleartext = NetworkFailureException.fromIOException(new IOException("CLEARTEXT communication to example.com not permitted by network security policy"), request, 2);
        assertTrue(cleartext instanceof CleartextNetworkException);
        assertEquals(2007, cleartext.reason);
        assertEquals(2001, new NetworkFailureException(request, 2000, 1).reason);
        assertEquals(2000, new NetworkFailureException(request, 2000, 0).reason);
    }

    @Test
    public void log2RoundsUpAndIntegersAreRecognised() {
        assertEquals(3, DoubleMath.log2(8.0));
        assertEquals(4, DoubleMath.log2(9.0));
        assertEquals(-1, DoubleMath.log2(0.5));
        assertTrue(DoubleMath.isMathematicalInteger(1024.0));
        assertFalse(DoubleMath.isMathematicalInteger(2.5));
        assertFalse(DoubleMath.isMathematicalInteger(Double.POSITIVE_INFINITY));
    }

    @Test
    public void rewindCommandGoesToJsonAndBack() {
        RewindCommand command = new RewindCommand();
        command.position = 12.5;
        String json = Json.Default.encodeToString(RewindCommand.Companion.serializer(), command);
        assertEquals("{\"position\":12.5}", json);
        assertEquals(command, Json.Default.decodeFromString(RewindCommand.Companion.serializer(), json));
    }
}
