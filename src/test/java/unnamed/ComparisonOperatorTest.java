package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import org.junit.Test;

/** The expression comparison operators: ordering, null-safe equality, and null operands refused. */
public class ComparisonOperatorTest {
    @Test
    public void comparesAndRefusesNullWhereEqualityAcceptsIt() {
        BigDecimal two = new BigDecimal("2");
        BigDecimal five = new BigDecimal("5");
        ComparisonOperator greater = new ComparisonOperator(">", 10, (byte) 1);
        assertEquals(BigDecimal.ONE, greater.evaluate(five, two));
        assertEquals(BigDecimal.ZERO, greater.evaluate(two, five));
        ComparisonOperator equal = new ComparisonOperator("=", 7, (byte) 5);
        assertEquals(BigDecimal.ONE, equal.evaluate(new BigDecimal("2.0"), two));
        assertEquals(BigDecimal.ZERO, equal.evaluate(null, two));
        ArithmeticException e = assertThrows(ArithmeticException.class, () -> greater.evaluate(null, two));
        assertEquals("Operand may not be null", e.getMessage());
    }
}
