/*
 * Builds a fixed set of shared default values once, in the static initializer, so every reader
 * gets the same instances. Single values are wrapped with FlowCombiner.of, and four of them
 * (duration 100, alpha 0.6, the FADE style and scale 1.0) are grouped into one AnimationParams.
 * The trackers pair either the full list of Quality or Mode constants, or the single VISIBLE
 * value, with a ValueFactory built from a byte argument. The remaining holders are built only from
 * byte arguments. Any read of a field from another class runs this initializer first, and each
 * field is assigned exactly once.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class AnimationDefaults {
    
    public static final AnimationParams defaultFade;
    public static final FlowValue defaultVisible;
    public static final FlowValue defaultScale;
    public static final TimingHolder defaultRemove;
    public static final FlowValue defaultVisibility;
    public static final OffsetHolder defaultTiming;
    public static final ViewabilityTracker defaultQualities;
    public static final ViewabilityTracker defaultModes;
    public static final ViewabilityTracker defaultInitialVisibility;
    public static final ByteHolderTwo defaultStartOffset;
    public static final ByteHolderTwo defaultEndOffset;
    public static final ByteBufferHolder defaultInStyle;
    public static final ByteBufferHolder defaultOutStyle;
    
    static {
        // The same scale Double fills defaultFade's fourth slot and defaultScale, so both wrap an
        // equal value of 1.0.
        Long duration = Long.valueOf(100L);
        Double alpha = Double.valueOf(0.6);
        FadeStyle style = FadeStyle.FADE;
        Double scale = Double.valueOf(1.0);
        
        defaultFade = new AnimationParams(
            (FlowValue) FlowCombiner.of(duration),
            (FlowValue) FlowCombiner.of(alpha),
            (FlowValue) FlowCombiner.of(style),
            (FlowValue) FlowCombiner.of(scale)
        );
        
        defaultScale = FlowCombiner.of(scale);
        defaultVisible = FlowCombiner.of(Boolean.TRUE);
        defaultRemove = new TimingHolder(new Timing());
        
        Visibility visibility = Visibility.VISIBLE;
        defaultVisibility = FlowCombiner.of(visibility);
        
        defaultTiming = new OffsetHolder(new StartOffset());
        
        // ArraysKt.toList turns the enum's values() array into a List holding every Quality
        // constant in declaration order.
        Object qualities = ArraysKt.toList(Quality.values());
        ValueFactory qualityMapper = new ValueFactory((byte) 14);
        defaultQualities = new ViewabilityTracker(
            qualities,
            qualityMapper
        );
        
        Object modes = ArraysKt.toList(Mode.values());
        ValueFactory modeMapper = new ValueFactory((byte) 15);
        defaultModes = new ViewabilityTracker(
            modes,
            modeMapper
        );
        
        // Unlike the two trackers above, this one gets the single Visibility.VISIBLE value, shared
        // with defaultVisibility, rather than a list of constants.
        ValueFactory visMapper = new ValueFactory((byte) 16);
        defaultInitialVisibility = new ViewabilityTracker(
            visibility,
            visMapper
        );
        
        defaultStartOffset = new ByteHolderTwo((byte) 28);
        defaultEndOffset = new ByteHolderTwo((byte) 29);
        defaultInStyle = new ByteBufferHolder((byte) 0);
        defaultOutStyle = new ByteBufferHolder((byte) 1);
    }
}
