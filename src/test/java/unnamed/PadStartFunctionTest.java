package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The padStart and padEnd expression functions, which repeat the padding up to the length. */
@RunWith(RobolectricTestRunner.class)
public class PadStartFunctionTest {
    @Test
    public void padFunctionsRepeatThePaddingToTheLength() {
        assertEquals("00042", PadStartFunction.INSTANCE.evaluate(null, null, Arrays.asList(42L, 5L, "0")));
        assertEquals("7aba", PadEndFunction.INSTANCE.evaluate(null, null, Arrays.asList(7L, 4L, "ab")));
        // An empty padding or a value already long enough adds nothing.
        assertEquals("42", PadStartFunction.INSTANCE.evaluate(null, null, Arrays.asList(42L, 5L, "")));
        assertEquals("123", PadEndFunction.INSTANCE.evaluate(null, null, Arrays.asList(123L, 2L, "x")));
    }
}
