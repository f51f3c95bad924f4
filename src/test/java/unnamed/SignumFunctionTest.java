/*
 * Calls SignumFunction.INSTANCE.evaluate with null for its first two parameters and one long,
 * expecting -1, 0 or 1 as a long. It also checks the function's name and its integer return type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class SignumFunctionTest {

    @Test
    public void signumGivesTheSignOfAnIntegerAsAnInteger() {
        assertEquals(-1L, SignumFunction.INSTANCE.evaluate(null, null, Collections.singletonList(-42L)));
        assertEquals(0L, SignumFunction.INSTANCE.evaluate(null, null, Collections.singletonList(0L)));
        assertEquals(1L, SignumFunction.INSTANCE.evaluate(null, null, Collections.singletonList(7L)));
        assertEquals("signum", SignumFunction.INSTANCE.getName());
        assertEquals(ValueType2.INTEGER, SignumFunction.INSTANCE.getReturnType());
    }
}
