/*
 * Calls the shared EncodeRegexFunction instance with nulls for its first two arguments and one
 * string to escape.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class EncodeRegexFunctionTest {
    @Test
    public void escapesRegexSpecialCharacters() {
        Object out = EncodeRegexFunction.INSTANCE.evaluate(null, null, Collections.singletonList("a.b*(c)\\"));
        // Each of . * ( ) and \ gains one leading backslash.
        assertEquals("a\\.b\\*\\(c\\)\\\\", out);
        assertEquals("encodeRegex", EncodeRegexFunction.INSTANCE.getName());
    }
}
