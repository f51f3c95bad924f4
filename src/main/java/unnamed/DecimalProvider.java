package unnamed;

import java.math.BigDecimal;

/**
 * Provides a decimal value.
 */
public interface DecimalProvider {
    BigDecimal value();
}
