package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** SerialValue: a string printed quoted and escaped, and equality that compares only the text. */
public class SerialValueTest {
    @Test
    public void serialValuePrintsAStringQuotedAndEscapedAndKeepsOnlyTheText() {
        assertEquals("\"a\\\"b\\\\c\\nd\\u0001\"", new SerialValue("a\"b\\c\nd\u0001", true, null).toString());
        assertEquals("5", new SerialValue(5, false, null).toString());
        assertEquals(new SerialValue("5", false, null), new SerialValue(5, false, null));
    }
}
