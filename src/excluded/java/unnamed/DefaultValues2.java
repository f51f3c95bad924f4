/*
 * Static holder of shared default values, all built once in the static initializer when the class
 * is first used. It holds constant value specs, a spring spec, an interpolator spec, three option
 * handlers that each pair a default choice with a codec, and four Logger9 specs told apart by a
 * byte tag. The fields are final and never reassigned, so every caller shares the same instances.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class DefaultValues2 {
    public static final ActionHandler10 defaultPlacementOption;
    public static final ActionHandler10 defaultAlignmentOption;
    public static final ActionHandler10 defaultVisibilityOption;
    public static final Logger9 defaultSizeSpec;
    public static final Logger9 defaultInsetSpec;
    public static final Logger9 defaultGapSpec;
    public static final Logger9 defaultCornerSpec;
    public static final ValueSpec DEFAULT_SCALE;
    public static final ValueSpec DEFAULT_DURATION_MS;
    public static final ValueSpec DEFAULT_VISIBILITY;
    public static final ValueSpec DEFAULT_DELAY;
    public static final ValueSpec DEFAULT_CAN_SHOW;
    public static final InterpolatorSpec DEFAULT_INTERPOLATOR;
    public static final SpringSpec defaultSpring;

    static {
        // The literal 1.0 boxes as a Double.
        DEFAULT_SCALE = ValueFactory.constant(1.0);
        defaultSpring = new SpringSpec(new SpringParams());
        DEFAULT_CAN_SHOW = ValueFactory.constant(Boolean.TRUE);
        // The L suffix makes these Long values; a plain 100 would box as an Integer.
        DEFAULT_DURATION_MS = ValueFactory.constant(100L);
        DEFAULT_DELAY = ValueFactory.constant(0L);
        // One VISIBLE constant backs both DEFAULT_VISIBILITY and defaultVisibilityOption, so it is
        // read once before either is built.
        VisibilityMode visible = VisibilityMode.VISIBLE;
        DEFAULT_VISIBILITY = ValueFactory.constant(visible);
        DEFAULT_INTERPOLATOR = new InterpolatorSpec(new EasingCurve());
        // The default is the first declared enum constant. ArraysKt.first throws
        // NoSuchElementException on an empty array, and that would make class initialization fail.
        Object placement = ArraysKt.first(PlacementOption.values());
        // Each codec gets its own byte tag: 0, 1 and 2 for the placement, alignment and visibility
        // handlers in that order.
        OptionCodec placementCodec = new OptionCodec((byte) 0);
        defaultPlacementOption = new ActionHandler10(placement, placementCodec);
        Object alignment = ArraysKt.first(AlignmentOption.values());
        OptionCodec alignmentCodec = new OptionCodec((byte) 1);
        defaultAlignmentOption = new ActionHandler10(alignment, alignmentCodec);
        OptionCodec visibilityCodec = new OptionCodec((byte) 2);
        defaultVisibilityOption = new ActionHandler10(visible, visibilityCodec);
        defaultSizeSpec = new Logger9((byte) 24);
        defaultGapSpec = new Logger9((byte) 25);
        defaultInsetSpec = new Logger9((byte) 26);
        defaultCornerSpec = new Logger9((byte) 27);
    }
}
