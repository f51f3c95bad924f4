package unnamed;

public abstract class AnimationDefaults3 {
    public static final DpValue enabledDefault = NetworkUtils.wrapObject(Boolean.TRUE);
    public static final DpValue angleDefault = NetworkUtils.wrapObject(45.0);
    public static final DpValue durationDefault = NetworkUtils.wrapObject(1600L);
    public static final DpValue offsetDefault;
    public static final DpValue scaleDefault;
    public static final ListValue gradientStops;
    public static final ListValue gradientColors;
    public static final DpValue blurDefault;
    public static final dhj easing;

    static {
        // One boxed zero is shared by the offset, scale and blur defaults.
        Long l11 = 0L;
        offsetDefault = NetworkUtils.wrapObject(l11);
        scaleDefault = NetworkUtils.wrapObject(l11);
        // The three stops pair one-to-one with the three colours, so both lists must keep the same
        // length.
        gradientStops = new ListValue(kotlin.collections.ArraysKt.asList(new Double[]{0.3, 0.5, 0.7}));
        Integer color;
        // The colour list is symmetric: the same colour at both ends and 0 in the middle.
        gradientColors = new ListValue(kotlin.collections.ArraysKt.asList(new Integer[]{color = -10560638, 0, color}));
        blurDefault = NetworkUtils.wrapObject(l11);
        easing = dhj.a;
    }
}
