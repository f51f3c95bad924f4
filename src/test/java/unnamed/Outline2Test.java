/*
 * Checks protobuf serialization of Outline2's outline field. Setting the field to the default
 * Outline writes field 1 with an empty payload, and those bytes parse back to an equal message.
 * Empty input parses with the field absent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Outline2Test {

    @Test
    public void outlineFieldRoundTripsAsFieldOne() throws Exception {
        Outline2 message = (Outline2) Outline2.newBuilder().build();
        // Setting even the default instance marks the field as present, so it is written.
        message.setOutline(Outline.getDefaultInstance());

        byte[] bytes = message.toByteArray();
        // field 1, length-delimited, holding an empty message
        assertArrayEquals(new byte[] {0x0a, 0x00}, bytes);

        Outline2 parsed = (Outline2) Outline2.getDefaultInstance().getParserForType().parseFrom(bytes);
        assertTrue(parsed.hasOutline());
        assertEquals(message, parsed);
    }

    @Test
    public void missingOutlineReadsAsDefault() throws Exception {
        Outline2 parsed = (Outline2) Outline2.getDefaultInstance().getParserForType().parseFrom(new byte[0]);
        assertFalse(parsed.hasOutline());
        // An absent message field still reads as the default instance, not null.
        assertEquals(Outline.getDefaultInstance(), parsed.getOutline());
    }
}
