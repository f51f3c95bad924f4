/*
 * Predicate that tests a Long against threshold. Mode 0 passes values strictly above it and any
 * other mode passes values strictly below it, so an equal value never passes. Unboxing throws if
 * the value or the threshold is null.
 */
package unnamed;

public final class LongThresholdFilter implements ValuePredicate {
    public final byte mode;
    public Long threshold;

    public LongThresholdFilter(byte b) {
        this.mode = b;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return (Long) obj > this.threshold;
            default:
                return (Long) obj < this.threshold;
        }
    }
}
