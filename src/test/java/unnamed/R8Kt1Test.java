package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rules of the Kotlin files that came in with r8-kt1. */
public class R8Kt1Test {
    @Test
    public void serialValuePrintsAStringQuotedAndEscapedAndKeepsOnlyTheText() {
        assertEquals("\"a\\\"b\\\\c\\nd\\u0001\"", new SerialValue("a\"b\\c\nd\u0001", true, null).toString());
        assertEquals("5", new SerialValue(5, false, null).toString());
        assertEquals(new SerialValue("5", false, null), new SerialValue(5, false, null));
    }
}
