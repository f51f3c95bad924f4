/*
 * Shared default values: enabled true, angle 45.0, duration 1600, zero for offset, scale and blur,
 * three gradient stops with matching colors, and an empty easing list.
 */
package unnamed;

public abstract class AnimationDefaults3 {
    public static final DpValue enabledDefault = new DpValue(Boolean.TRUE);
    public static final DpValue angleDefault = new DpValue(45.0);
    public static final DpValue durationDefault = new DpValue(1600L);
    public static final DpValue offsetDefault;
    public static final DpValue scaleDefault;
    public static final ListValue2 gradientStops;
    public static final ListValue2 gradientColors;
    public static final DpValue blurDefault;
    public static final kotlin.collections.EmptyList easing;

    static {
        Long l11 = 0L;
        offsetDefault = new DpValue(l11);
        scaleDefault = new DpValue(l11);
        gradientStops = new ListValue2(kotlin.collections.ArraysKt.asList(new Double[]{0.3, 0.5, 0.7}));
        Integer color;
        // The first and last colors are the same value with 0 between them, one color for each of
        // the stops 0.3, 0.5 and 0.7.
        gradientColors = new ListValue2(kotlin.collections.ArraysKt.asList(new Integer[]{color = -10560638, 0, color}));
        blurDefault = new DpValue(l11);
        easing = kotlin.collections.EmptyList.INSTANCE;
    }
}
