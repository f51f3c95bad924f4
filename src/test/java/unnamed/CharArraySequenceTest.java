package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** CharArraySequence: sees only its counted chars, as text and in a subsequence. */
public class CharArraySequenceTest {
    @Test
    public void charArraySequenceSeesOnlyItsCountedChars() {
        CharArraySequence text = new CharArraySequence();
        text.chars = "hello world".toCharArray();
        text.count = 5;
        assertEquals("hello", text.toString());
        assertEquals("ello", text.subSequence(1, 9).toString());
    }
}
