/*
 * Base for a named fact that holds a start and an end long value. Subclasses supply isValid and
 * may replace the default label "wFact".
 */
package unnamed;

public abstract class FactValue implements FactSource {
    /**
     * The start and end values stay mutable, while the name is fixed at construction.
     */
    public long endValue;
    public final String name;
    public long startValue;

    public FactValue(long j, long j2, String str) {
        this.startValue = j;
        this.endValue = j2;
        this.name = str;
    }

    @Override // unnamed.FactSource
    public final long getStartValue() {
        return this.startValue;
    }

    public String getLabel() {
        return "wFact";
    }

    public abstract boolean isValid();

    public final long getEndValue() {
        return this.endValue;
    }

    public final String getName() {
        return this.name;
    }
}
