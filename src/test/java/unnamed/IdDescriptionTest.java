/*
 * Builds protobuf wire bytes by hand with CodedOutputStream and parses them as an IdDescription.
 * It then checks both string fields, and that writing the parsed message out again gives the same
 * bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class IdDescriptionTest {

    /**
     * Each value is written as a length-delimited string under the message's own field-number
     * constant. flush is needed because CodedOutputStream buffers its output.
     */
    private static byte[] encode(String id, String description) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(IdDescription.ID_FIELD_NUMBER, id);
        out.writeString(IdDescription.DESCRIPTION_FIELD_NUMBER, description);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void parsesIdAndDescriptionAndWritesThemBack() throws Exception {
        byte[] wire = encode("cam-7", "Front camera");
        IdDescription parsed = (IdDescription) IdDescription.getDefaultInstance().getParserForType().parseFrom(wire);

        assertEquals("cam-7", parsed.getId());
        assertEquals("Front camera", parsed.getDescription());
        // Byte equality needs the message to write its two fields in the same order encode does.
        assertEquals(ByteString.copyFrom(wire), parsed.toByteString());
    }
}
