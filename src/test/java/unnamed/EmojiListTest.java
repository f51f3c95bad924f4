/*
 * Writes three entries of field 1 into protobuf wire bytes with CodedOutputStream. It then checks
 * that EmojiList.parseEmojiList keeps them in order and that toByteArray returns identical bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

/** The emoji list message: its repeated string field 1 is read in order and written back the same. */
public class EmojiListTest {
    @Test
    public void repeatedEmojisParseInOrderAndWriteBack() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // A surrogate pair, a single BMP character and an empty string cover several encoded
        // lengths; the empty one must still count as an entry.
        out.writeString(1, "\uD83D\uDE00");
        out.writeString(1, "\u2764");
        out.writeString(1, "");
        // CodedOutputStream buffers its writes, so flush must come before toByteArray.
        out.flush();
        byte[] data = bytes.toByteArray();

        EmojiList list = EmojiList.parseEmojiList(data);

        assertEquals(Arrays.asList("\uD83D\uDE00", "\u2764", ""), list.getEmojis());
        assertArrayEquals(data, list.toByteArray());
    }
}
