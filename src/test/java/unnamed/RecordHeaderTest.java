/*
 * Writes a RecordHeader with ProtoWriter2, parses it back through ProtoInput, and checks both
 * endpoint strings and the flag. A header encoded without its second endpoint is refused on parse.
 * The endpoint helper wraps a string in a StringFieldMessage, and written turns a header's
 * encoding into input for parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class RecordHeaderTest {
    private static StringFieldMessage endpoint(String value) {
        StringFieldMessage message = new StringFieldMessage(0);
        message.value = value;
        return message;
    }

    private static ProtoInput written(RecordHeader header) {
        ProtoWriter2 writer = new ProtoWriter2();
        header.encode(writer);
        return new ProtoInput(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void parsesBackBothEndpointsAndTheFlagAndRefusesAMissingEndpoint() {
        RecordHeader header = new RecordHeader(0);
        header.endpointA = endpoint("host-a");
        header.endpointB = endpoint("host-b");
        header.hasFlag = true;
        RecordHeader read = RecordHeader.parse(written(header));
        assertEquals("host-a", read.endpointA.value);
        assertEquals("host-b", read.endpointB.value);
        assertTrue(read.hasFlag);

        // Both endpoints are read as non-nullable, so a record written without one is refused.
        header.endpointB = null;
        // The bytes are made before assertThrows, so only parse runs inside the lambda; encoding
        // with a null endpoint must itself succeed, or the test fails here.
        ProtoInput withoutB = written(header);
        assertThrows(ExceptionCause.class, () -> RecordHeader.parse(withoutB));
    }
}
