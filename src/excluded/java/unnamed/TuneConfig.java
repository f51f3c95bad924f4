/*
 * Serializable configuration with two offset bounds, a threshold and a schedule. The threshold is
 * a boxed Float, so it can be null.
 */
package unnamed;

@SerializableClass
public final class TuneConfig {
    public static final TuneConfigCompanion Companion;

    static  {
        TuneConfigCompanion companion = new TuneConfigCompanion();
        Companion = companion;
    }

    public OffsetValue lowerBound;
    public OffsetValue upperBound;
    public Float threshold;
    public Schedule schedule;

    public TuneConfig() {
    }
}
