/*
 * Evaluates binary comparison and logic operators over BigDecimal, returning ONE for true and ZERO
 * for false; opcode picks the operator. Comparisons use compareTo, so scale is ignored: 2.5 and
 * 2.50 count as equal.
 */
package unnamed;

import java.math.BigDecimal;

public final class ComparisonOperator extends MathOperator {
    public final byte opcode;

    public ComparisonOperator(String name, int precedence, byte opcode) {
        super(name, precedence);
        this.opcode = opcode;
    }

    @Override
    public final BigDecimal evaluate(BigDecimal left, BigDecimal right) {
        byte op = this.opcode;
        BigDecimal one = BigDecimal.ONE;
        BigDecimal zero = BigDecimal.ZERO;
        switch(op) {
            // Logical or: the result is ZERO only when both operands equal zero.
            case 0: {
                OperandChecks.checkNotNull(left, right);
                if (left.compareTo(zero) == 0 && right.compareTo(zero) == 0) {
                    return zero;
                }

                return one;
            }
            case 1: {
                OperandChecks.checkNotNull(left, right);
                // compareTo yields -1, 0 or 1, so this is ONE only when left is greater than
                // right. Case 3 likewise is ONE only when left is less than right.
                return left.compareTo(right) != 1 ? zero : one;
            }
            case 2: {
                OperandChecks.checkNotNull(left, right);
                return left.compareTo(right) >= 0 ? one : zero;
            }
            case 3: {
                OperandChecks.checkNotNull(left, right);
                return left.compareTo(right) != -1 ? zero : one;
            }
            case 4: {
                OperandChecks.checkNotNull(left, right);
                return left.compareTo(right) <= 0 ? one : zero;
            }
            // Equality that tolerates null: two nulls are equal, and a single null is unequal.
            // Case 6 is its exact negation; for example, null against 3 gives ZERO here and ONE
            // there.
            case 5: {
                if(left == right || (left != null && (right != null && left.compareTo(right) == 0))) {
                    return one;
                }

                return zero;
            }
            case 6: {
                if(left == right) {
                    return zero;
                }

                if(left == null) {
                    return one;
                }

                if(right == null) {
                    return one;
                }

                if(left.compareTo(right) == 0) {
                    return zero;
                }
                return one;
            }
            // Logical and: any zero operand gives ZERO. For example, 0 and 7 give ZERO, while 2
            // and 7 give ONE.
            default: {
                OperandChecks.checkNotNull(left, right);
                if (left.compareTo(zero) == 0 || right.compareTo(zero) == 0) {
                    return zero;
                }

                return one;
            }
        }
    }
}
