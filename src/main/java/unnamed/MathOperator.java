package unnamed;

import java.math.BigDecimal;

/**
 * A binary operator of a BigDecimal expression: its symbol, its precedence, and how it evaluates
 * two operands.
 */
public abstract class MathOperator {
    public final String name;
    public final int precedence;

    public MathOperator(String name, int precedence) {
        this.name = name;
        this.precedence = precedence;
    }

    public abstract BigDecimal evaluate(BigDecimal left, BigDecimal right);
}
