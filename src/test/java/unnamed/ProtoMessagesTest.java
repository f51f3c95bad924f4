/*
 * Builds the app's protobuf-lite messages through their builders, sets fields on the built
 * objects, and reads them back through the parser of each type's default instance. Byte-length
 * checks pin the wire layout. A float field takes one tag byte and four value bytes, and a default
 * message writes nothing. A field picked up from parsed bytes is written again on re-encoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

/** The app's protobuf-lite messages: built through their builders, written and read back. */
public class ProtoMessagesTest {
    @Test
    public void messagesRoundTripThroughTheirWireForm() throws Exception {
        ColorScheme3 scheme = (ColorScheme3) ColorScheme3.newBuilder().build();
        // build() returns a new message, not the shared default instance, so the setters below
        // leave untouched the default whose parser reads the bytes back.
        assertNotSame(ColorScheme3.getDefaultInstance(), scheme);
        // Set as a long, so the high bit of 0xFF112233 does not make the color negative, and it
        // reads back as the same long.
        scheme.setTextColor(0xFF112233L);
        scheme.setBgColor(7L);
        ColorScheme3 readScheme = (ColorScheme3) ColorScheme3.getDefaultInstance()
                .getParserForType().parseFrom(scheme.toByteArray());
        assertEquals(0xFF112233L, readScheme.getTextColor());
        assertEquals(7L, readScheme.getBgColor());

        CornerRadius radius = (CornerRadius) CornerRadius.newBuilder().build();
        radius.setCornerRadiusDp(12.5f);
        // Field 1 as a 32-bit float: tag 0x0d, then the float's four bytes.
        assertEquals(5, radius.toByteArray().length);
        CornerRadius readRadius = (CornerRadius) CornerRadius.getDefaultInstance()
                .getParserForType().parseFrom(radius.toByteArray());
        assertEquals(12.5f, readRadius.getCornerRadiusDp(), 0f);
        // Every field is at its default, so the default instance encodes to zero bytes.
        assertEquals(0, CornerRadius.getDefaultInstance().toByteArray().length);

        ClientVersion version = (ClientVersion) ClientVersion.newBuilder().build();
        version.setUuid("id-1");
        // Field 1 (version) as a varint: tag 0x08, value 3.
        byte[] withVersion = {0x08, 0x03};
        ClientVersion readVersion = (ClientVersion) ClientVersion.getDefaultInstance().getParserForType()
                .parseFrom(concat(withVersion, version.toByteArray()));
        assertEquals(3, readVersion.getVersion());
        // Re-encoding writes the version as well, so the output grows by exactly the two prepended
        // bytes: one for tag 0x08 and one for the value 3.
        assertEquals(version.toByteArray().length + 2, readVersion.toByteArray().length);
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // copyOf pads first with zeros up to the combined length, then arraycopy fills that tail
        // with second.
        byte[] bytes = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, bytes, first.length, second.length);
        return bytes;
    }

    @Test
    public void builtMessagesReadBackTheirField() throws Exception {
        // The builder comes from a bare TimestampBuilder via newBuilderForType; the value given to
        // setTimeMillis is the one getMillis returns after the round trip.
        MessageBuilder4 timestamp = (MessageBuilder4) new TimestampBuilder().newBuilderForType();
        timestamp.setTimeMillis(1234L);
        TimestampBuilder built = (TimestampBuilder) timestamp.build();
        assertEquals(1234L, ((TimestampBuilder) built.getParserForType().parseFrom(built.toByteArray())).getMillis());

        ValueBuilder value = (ValueBuilder) new ValueMessage().newBuilderForType();
        value.setValue("on");
        ValueMessage message = (ValueMessage) value.build();
        // Text goes through the same path: built, encoded, parsed back by the message's own
        // parser.
        assertEquals("on", ((ValueMessage) message.getParserForType().parseFrom(message.toByteArray())).getValue());
    }
}
