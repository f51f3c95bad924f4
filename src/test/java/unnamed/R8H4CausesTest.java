package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** Rules of the files that came in with r8-h4: the three Wire adapters and the window size specs. */
public class R8H4CausesTest {

    private static byte[] encodeForward(ProtoAdapter adapter, Object value) throws IOException {
        Buffer buffer = new Buffer();
        adapter.encode(new ProtoWriter(buffer), value);
        return buffer.readByteArray();
    }

    @Test
    public void stringListMessageKeepsItemOrderAndBothWritersAgree() throws IOException {
        StringListMessage3 message = new StringListMessage3(Arrays.asList("a", "bc"), "tail", ByteString.EMPTY);
        byte[] bytes = StringListMessage3.ADAPTER.encode(message);
        assertArrayEquals(bytes, encodeForward(StringListMessage3.ADAPTER, message));
        assertEquals(bytes.length, StringListMessage3.ADAPTER.encodedSize(message));

        StringListMessage3 decoded = (StringListMessage3) StringListMessage3.ADAPTER.decode(bytes);
        assertEquals(Arrays.asList("a", "bc"), decoded.items);
        assertEquals("tail", decoded.single);
    }

    @Test
    public void trackStateSkipsFalseFlagKeepsUnknownFieldsAndRedactDropsThem() throws IOException {
        TrackState3 disabled = new TrackState3(false, 5L, null, null, ByteString.EMPTY);
        // Only tag 2 (uint64 5): the false flag and the null times are not written.
        assertArrayEquals(new byte[] {0x10, 0x05}, TrackState3.ADAPTER.encode(disabled));

        // Tag 1 true, tag 4 = 7, and an unknown varint field 9 = 1.
        byte[] bytes = {0x08, 0x01, 0x20, 0x07, 0x48, 0x01};
        TrackState3 decoded = (TrackState3) TrackState3.ADAPTER.decode(bytes);
        assertEquals(true, decoded.enabled);
        assertNull(decoded.startTime);
        assertEquals(Long.valueOf(7L), decoded.offset);
        assertEquals(2, decoded.unknownFields().size());
        assertArrayEquals(bytes, TrackState3.ADAPTER.encode(decoded));
        assertArrayEquals(bytes, encodeForward(TrackState3.ADAPTER, decoded));
        assertEquals(bytes.length, TrackState3.ADAPTER.encodedSize(decoded));

        TrackState3 redacted = (TrackState3) TrackState3.ADAPTER.redact(decoded);
        assertEquals(0, redacted.unknownFields().size());
        assertEquals(Long.valueOf(7L), redacted.offset);
    }

    @Test
    public void namedValueOmitsZeroValueAndRoundTripsOthers() throws IOException {
        byte[] zero = NamedValue5.ADAPTER.encode(new NamedValue5(0f, "n", ByteString.EMPTY));
        assertArrayEquals(new byte[] {0x12, 0x01, 'n'}, zero);
        assertEquals(0f, ((NamedValue5) NamedValue5.ADAPTER.decode(zero)).value, 0f);

        NamedValue5 value = new NamedValue5(1.5f, "speed", ByteString.EMPTY);
        byte[] bytes = NamedValue5.ADAPTER.encode(value);
        assertArrayEquals(bytes, encodeForward(NamedValue5.ADAPTER, value));
        NamedValue5 decoded = (NamedValue5) NamedValue5.ADAPTER.decode(bytes);
        assertEquals(1.5f, decoded.value, 0f);
        assertEquals("speed", decoded.name);
    }

    @Test
    public void windowSizeSpecsPickTheFirstRangeHoldingTheWidth() {
        assertEquals(12, WindowSizeSpecs.specsForWidth(0f).values[0]);
        // 480 is the edge of the compact and medium ranges: compact, the first, wins.
        assertEquals(12, WindowSizeSpecs.specsForWidth(480f).values[0]);
        assertEquals(16, WindowSizeSpecs.specsForWidth(480.5f).values[0]);
        assertEquals(20, WindowSizeSpecs.specsForWidth(820f).values[0]);
        int[] widest = WindowSizeSpecs.specsForWidth(821f).values;
        assertArrayEquals(new int[] {32, 45, 16, 42, 42, 22}, widest);
        assertFalse(WindowSizeSpecs.EXPANDED.contains(FloatHolder.of(821f)));
    }
}
