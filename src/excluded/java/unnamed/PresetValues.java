/*
 * Shared presets, each created once when the class loads and never reassigned: wrapped state
 * values for the normal direction, linear easing and a zero delay, a duration built on the value
 * 1, two spline handlers pairing a direction with a mapper, and start and end offset specs.
 */
package unnamed;

public abstract class PresetValues {
    public static final StateValue normalInterpolator = FlowCombiner.of(AnimationDirection.NORMAL);
    public static final StateValue linearInterpolator = FlowCombiner.of(Easing.LINEAR);
    public static final DurationHolder defaultDuration = new DurationHolder(new DurationSource(FlowCombiner.of(1L)));
    public static final StateValue zeroDelay = FlowCombiner.of(0L);
    public static final ActionHandler10 normalSpline = new ActionHandler10(AnimationDirection.NORMAL, new ValueMapper((byte) 28));
    public static final ActionHandler10 linearSpline = new ActionHandler10(Easing.LINEAR, new ValueMapper((byte) 29));
    public static final OffsetSpec startOffset = new OffsetSpec((byte) 20);
    public static final OffsetSpec endOffset = new OffsetSpec((byte) 21);
}
