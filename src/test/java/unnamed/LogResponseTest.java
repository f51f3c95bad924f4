/*
 * Parses JSON text with LogResponse.parse from a BufferedReader and checks the wait value, the
 * toString form and the error raised when the field is absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LogResponse reads the wait before the next request as a number or a string, and fails without it. */
@RunWith(RobolectricTestRunner.class)
public class LogResponseTest {
    private static LogResponse parse(String json) throws IOException {
        return LogResponse.parse(new BufferedReader(new StringReader(json)));
    }

    @Test
    public void logResponseReadsTheWaitAsNumberOrStringAndFailsWithoutIt() throws IOException {
        // Unknown fields, arrays included, are skipped until the wanted field is found.
        assertEquals(1500L, parse("{\"other\":[1,2],\"nextRequestWaitMillis\":1500}").nextRequestWaitMillis);
        // A quoted "42" is read as the number 42.
        assertEquals(42L, parse("{\"nextRequestWaitMillis\":\"42\"}").nextRequestWaitMillis);
        assertEquals("LogResponse{nextRequestWaitMillis=42}", parse("{\"nextRequestWaitMillis\":42}").toString());
        try {
            // There is no wait field here. fail() throws an AssertionError, which the IOException
            // handler does not catch, so a successful parse fails the test.
            parse("{\"other\":1}");
            fail();
        } catch (IOException expected) {
            // The exact message is checked, not just the exception type.
            assertEquals("Response is missing nextRequestWaitMillis field.", expected.getMessage());
        }
    }
}
