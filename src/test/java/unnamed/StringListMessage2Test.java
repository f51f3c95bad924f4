/*
 * Writes StringListMessage2 with ProtoWriter2 and reads it back with parseFrom. The title and the
 * tags array should come back as written. A null tags array should read back as null rather than
 * as an empty array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StringListMessage2: its fields and tags written and read back. */
@RunWith(RobolectricTestRunner.class)
public class StringListMessage2Test {
    @Test
    public void stringListMessageReadsBackItsTagsAndKeepsNullTagsNull() {
        StringListMessage2 message = new StringListMessage2(0);
        message.id = "id";
        message.title = "title";
        // An empty description is written too, so an empty value must not disturb the fields read
        // after it.
        message.description = "";
        message.tags = new String[]{"a", "bc"};
        StringListMessage2 read = StringListMessage2.parseFrom(written(message));
        assertEquals("title", read.title);
        assertArrayEquals(new String[]{"a", "bc"}, read.tags);
        // With tags set to null, the rest of the message is unchanged and only the absence of tags
        // is under test.
        message.tags = null;
        assertNull(StringListMessage2.parseFrom(written(message)).tags);
    }

    /**
     * Encodes any BaseRecord2 and wraps the bytes in a ProtoInput for parseFrom.
     */
    private static ProtoInput written(BaseRecord2 message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return new ProtoInput(ByteBuffer.wrap(writer.toByteArray()));
    }
}
