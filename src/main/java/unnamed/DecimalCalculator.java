package unnamed;

import java.math.BigDecimal;

/**
 * A converter that also computes a decimal from one value alone.
 */
public interface DecimalCalculator extends DecimalConverter {
    BigDecimal calculate(BigDecimal value);
}
