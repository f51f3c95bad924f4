/*
 * Checks that both kinds of StreamCloser return -1 from writeAndClose when closing fails. The
 * writer kind first sends code 8 with no cause; when that throws, it reports code 2 with the
 * exception it caught. The channel kind is built with a byte flag and a channel holder. It stores
 * the failure raised by its handler in holder.failure and clears holder.channel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StreamCloser's kinds: a failed close is reported to the writer, or fails the channel. */
@RunWith(RobolectricTestRunner.class)
public class StreamCloserTest {
    @Test
    public void failedCloseIsReportedToWriterOrFailsChannel() {
        IOException broken = new IOException("broken pipe");
        List<Integer> codes = new ArrayList<>();
        List<IOException> causes = new ArrayList<>();
        // The writer records every call and throws only on code 8, so the second recorded call
        // must carry exactly that exception.
        StreamWriter writer = (code, cause) -> {
            codes.add(code);
            causes.add(cause);
            if (code == 8) {
                throw broken;
            }
        };
        assertEquals(-1L, new StreamCloser("close", new ChannelHolder(), writer).writeAndClose());
        // The order is part of the contract: the close attempt comes first, and the failure report
        // follows it.
        assertEquals(List.of(8, 2), codes);
        assertNull(causes.get(0));
        assertSame(broken, causes.get(1));

        ChannelHolder holder = new ChannelHolder();
        holder.channel = new ChannelData();
        // The handler throws on any frame, so the first write on the channel fails.
        holder.handler = (type, flags, last) -> {
            throw broken;
        };
        assertEquals(-1L, new StreamCloser((byte) 1, holder, "ping").writeAndClose());
        assertSame(broken, holder.failure);
        assertNull(holder.channel);
    }
}
