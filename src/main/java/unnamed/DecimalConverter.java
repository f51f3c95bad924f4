package unnamed;

import java.math.BigDecimal;

/**
 * Converts a decimal value, with an optional argument that may be null.
 */
public interface DecimalConverter {
    BigDecimal convert(BigDecimal value, Object argument);
}
