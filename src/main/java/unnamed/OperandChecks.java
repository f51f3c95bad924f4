package unnamed;

/**
 * Operand checks of the expression operators.
 */
public final class OperandChecks {
    private OperandChecks() {
    }

    /** Throws when either operand is missing. */
    public static void checkNotNull(Object left, Object right) {
        if (left == null || right == null) {
            throw new ArithmeticException("Operand may not be null");
        }
    }
}
