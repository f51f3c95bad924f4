/*
 * Checks UdpDataSource on the loopback interface. One five-byte datagram is handed out over two
 * reads, and a third read with no datagram waiting throws UdpSourceException once the timeout
 * passed to the constructor runs out.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UdpDataSource hands out one datagram over several reads, and times out when none comes. */
@RunWith(RobolectricTestRunner.class)
public class UdpDataSourceTest {
    @Test
    public void udpSourceHandsOutOneDatagramOverSeveralReadsAndTimesOut() throws Exception {
        int port;
        // Binding to port 0 makes the system pick a free port. The probe is closed at once so the
        // source can open that port itself.
        try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        UdpDataSource source = new UdpDataSource(500);
        StreamSource2 spec = new StreamSource2();
        spec.uri = Uri.parse("udp://127.0.0.1:" + port);
        source.open(spec);
        try (DatagramSocket sender = new DatagramSocket()) {
            sender.send(new DatagramPacket(new byte[]{1, 2, 3, 4, 5}, 5, InetAddress.getLoopbackAddress(), port));
            byte[] buffer = new byte[8];
            assertEquals(3, source.read(buffer, 0, 3));
            // The read asks for up to 8 bytes but gets only the 2 left in the datagram, written
            // from offset 3. Bytes 5 to 7 keep their initial zero.
            assertEquals(2, source.read(buffer, 3, 8));
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 0, 0, 0}, buffer);
            // Nothing more is sent, so this read waits until it times out; 2002 is the reason code
            // the test expects for that case.
            UdpSourceException timeout = assertThrows(UdpSourceException.class, () -> source.read(buffer, 0, 1));
            assertEquals(2002, timeout.reason);
        } finally {
            // Closing in finally releases the bound port even when an assertion fails.
            source.close();
        }
    }
}
