/*
 * Checks the bytes PacketFrame writes for a command with a payload and for one built from plain
 * numbers.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card command frame: header, length-prefixed payload and tag. */
@RunWith(RobolectricTestRunner.class)
public class PacketFrameTest {
    @Test
    public void packetFrameLaysOutHeaderLengthPrefixedPayloadAndTag() {
        byte[] select = new PacketFrame(CommandKind.SELECT, new byte[] {1, 2, 3}).toBytes();
        // SELECT writes the header 0, A4, 4, 0, then the payload length 3, the three payload bytes
        // and a trailing 0.
        org.junit.Assert.assertArrayEquals(new byte[] {0, (byte) 0xA4, 4, 0, 3, 1, 2, 3, 0}, select);

        byte[] readRecord = new PacketFrame(1, 12, -1).toBytes();
        // With -1 as the last argument, only the four header bytes are written: no length, no
        // payload and no tag.
        org.junit.Assert.assertArrayEquals(new byte[] {0, (byte) 0xB2, 1, 12}, readRecord);
    }
}
