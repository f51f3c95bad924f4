/*
 * Checks that padEnd repeats the pad string, cutting it short to reach the target length, and
 * reports its name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PadEndFunction2Test {
    @Test
    public void padsStringToTargetLengthByRepeatingPad() {
        Object result = PadEndFunction2.INSTANCE.evaluate(null, null, Arrays.asList("ab", 5L, "xy"));
        // Three characters are needed: "xy", then "x" from the next repeat.
        assertEquals("abxyx", result);
        assertEquals("padEnd", PadEndFunction2.INSTANCE.getName());
    }
}
