/*
 * Evaluates the ToDegreesFunction singleton with a one-element argument list holding π, then
 * checks both the result, 180 degrees, and the function's name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class ToDegreesFunctionTest {
    @Test
    public void convertsRadiansToDegrees() {
        // The first two arguments are null, so the conversion uses only the argument list.
        Object result = ToDegreesFunction.INSTANCE.evaluate(null, null, Collections.singletonList(Math.PI));
        assertEquals(180.0, (Double) result, 1e-9);
        assertEquals("toDegrees", ToDegreesFunction.INSTANCE.getName());
    }
}
