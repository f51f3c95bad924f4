package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The part's codecs, serializer, filter and iterator, with the rules and failures they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ABPartTest {
    @Test
    public void base64EncodesWithPaddingAndDecodesBack() {
        byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
        assertEquals("aGVsbG8=", new String(Base64Codec.encodeBase64(hello), StandardCharsets.US_ASCII));
        assertEquals("aGk=", new String(Base64Codec.encodeBase64("hi".getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII));
        assertEquals("YWJj", new String(Base64Codec.encodeBase64("abc".getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII));
        assertArrayEquals(hello, Base64Codec.decodeBase64("aGVsbG8="));
    }

    @Test
    public void base64RefusesTextThatIsNoBase64() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Base64Codec.decodeBase64("aGVsb"));
        assertEquals("bad base-64", e.getMessage());
    }

    @Test
    public void attachImageOrigSizeGoesToJsonAndBack() {
        AttachImageOrigSize size = new AttachImageOrigSize();
        size.path = "/tmp/a.jpg";
        String json = Json.Default.encodeToString(AttachImageOrigSizeSerializer.INSTANCE, size);
        assertEquals("{\"path\":\"/tmp/a.jpg\"}", json);
        AttachImageOrigSize back = (AttachImageOrigSize) Json.Default.decodeFromString(AttachImageOrigSizeSerializer.INSTANCE, json);
        assertEquals("/tmp/a.jpg", back.path);
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(AttachImageOrigSizeSerializer.INSTANCE, "{}"));
    }

    @Test
    public void blankFilterDropsTextOfOnlyPunctuationAndSpace() {
        BlankStringFilter filter = new BlankStringFilter();
        assertEquals("", filter.filter(" .,! \n"));
        assertEquals("", filter.filter(""));
        assertEquals(" ok. ", filter.filter(" ok. "));
    }

    @Test
    public void arrayIteratorWalksBothWaysAndFailsPastTheEnds() {
        ArrayIterator iterator = new ArrayIterator(0, 2);
        iterator.items = new Object[] {"a", "b"};
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertEquals("b", iterator.previous());
        assertEquals("a", iterator.previous());
        assertTrue(!iterator.hasPrevious());
        assertThrows(NoSuchElementException.class, iterator::previous);
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("c"));
    }
}
