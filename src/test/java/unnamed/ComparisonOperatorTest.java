/*
 * Builds comparison operators from a symbol, an int and a byte and evaluates them on BigDecimal
 * operands, including null and equal values of different scale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import org.junit.Test;

/** The comparison operators answer one or zero, and compare numbers regardless of their scale. */
public class ComparisonOperatorTest {
    @Test
    public void comparisonsAnswerOneOrZeroAndIgnoreScale() {
        BigDecimal two = new BigDecimal("2.0");
        BigDecimal twoScaled = new BigDecimal("2.00");
        BigDecimal three = new BigDecimal("3");
        // Results are BigDecimal ONE or ZERO, not booleans.
        assertEquals(BigDecimal.ONE, new ComparisonOperator(">", 1, (byte) 1).evaluate(three, two));
        assertEquals(BigDecimal.ZERO, new ComparisonOperator("<", 1, (byte) 3).evaluate(three, two));
        // 2.0 and 2.00 differ in scale, so BigDecimal.equals would say they differ; the operator
        // is expected to compare by value.
        assertEquals(BigDecimal.ONE, new ComparisonOperator("==", 1, (byte) 5).evaluate(two, twoScaled));
        // A null left operand with != gives ONE, while the >= case below throws
        // ArithmeticException on null.
        assertEquals(BigDecimal.ONE, new ComparisonOperator("!=", 1, (byte) 6).evaluate(null, two));
        // && with ZERO on the left gives ZERO, so zero counts as false.
        assertEquals(BigDecimal.ZERO, new ComparisonOperator("&&", 1, (byte) 7).evaluate(BigDecimal.ZERO, three));
        assertThrows(ArithmeticException.class, () -> new ComparisonOperator(">=", 1, (byte) 2).evaluate(null, two));
    }
}
