/*
 * Singleton density scope with fixed defaults: a density built from scales 1.0f and 1.0f,
 * left-to-right layout direction, and a constant packed size. Every getter returns a static value,
 * so all callers share the same objects.
 */
package unnamed;

public final class DefaultDensityScope implements DensityScope {
    public static final DefaultDensityScope INSTANCE = new DefaultDensityScope();
    public static final Rect2 DEFAULT_LAYOUT_DIRECTION;

    static {
        Rect2 Ltr = Rect2.Ltr;
        DEFAULT_LAYOUT_DIRECTION = Ltr;
    }

    public static final FontDensity DEFAULT_DENSITY = AudioLogger.createDensity(1.0f, 1.0f);

    @Override
    public final SyncSource getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override
    public final Rect2 getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public final long getPackedSize() {
        return 9205357640488583168L;
    }
}
