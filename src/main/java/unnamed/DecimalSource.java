/*
 * A DecimalProvider that recomputes from its source on every value() call. Kind 0 passes the
 * source value and null to converter.convert. Any other kind casts the converter to
 * DecimalCalculator and calls calculate with the source value.
 */
package unnamed;

import java.math.BigDecimal;

public final class DecimalSource implements DecimalProvider {
    public final byte kind;
    public DecimalConverter converter;
    public DecimalProvider source;

    public DecimalSource(byte b) {
        this.kind = b;
    }

    @Override
    public final BigDecimal value() {
        switch (kind) {
            case 0:
                return converter.convert(source.value(), null);
            default:
                DecimalProvider value = source;
                return ((DecimalCalculator) converter).calculate(value.value());
        }
    }
}
