package unnamed;

import java.math.BigDecimal;

/**
 * Checks on the operands of an expression's operators.
 */
public final class OperandChecks {
    private OperandChecks() {
    }

    /** Throws ArithmeticException when either operand is null. */
    public static void checkNotNull(BigDecimal left, BigDecimal right) {
        if (left == null || right == null) {
            throw new ArithmeticException("Operand may not be null");
        }
    }
}
