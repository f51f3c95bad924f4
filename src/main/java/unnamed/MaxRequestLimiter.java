/*
 * Int operator that checks a requested capacity. It returns the capacity unchanged whenever it is
 * at most Integer.MAX_VALUE.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

public final class MaxRequestLimiter implements IntUnaryOperator {
    @Override
    public final int applyAsInt(final int capacity) {
        if (capacity <= Integer.MAX_VALUE) {
            return capacity;
        }
        TypedHelper2.throwFormatted("Request %,d exceeds maximum %,d", new Object[]{capacity, Integer.MAX_VALUE});
        return 0;
    }
}
