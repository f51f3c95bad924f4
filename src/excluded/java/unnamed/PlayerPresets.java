/*
 * Static final presets built once when the class loads: wrapped scalars such as a scale, flags, a
 * zero duration and a color, inset sets for padding and margin, empty inset and corner styles,
 * three option accessors and six animation objects. The class is abstract and has only static
 * members, so it is not instantiated directly.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class PlayerPresets {

    /**
     * Initialized before the static block runs, since its initializer comes first in the source.
     */
    public static final DpValue SCALE_ONE = NetworkUtils.wrapObject(1.0);
    public static final DpValue disabledFlag;
    public static final DpValue hiddenFlag;
    public static final StyleHolder emptyInsets;
    public static final DpValue collapsedFlag;
    public static final DpValue zeroDuration;
    public static final DpValue shadowColor;
    public static final InsetsData defaultPadding;
    public static final DpValue enabledFlag;
    public static final InsetsData defaultMargin;
    public static final DpValue visibleState;
    public static final StyleHolderB emptyCorners;
    public static final RowAccessor alignmentOptions;
    public static final RowAccessor gravityOptions;
    public static final RowAccessor visibleOption;
    public static final PresetCallback defaultAnimation;
    public static final PresetCallback fadeAnimation;
    public static final StoryValidator slideAnimation;
    public static final PresetCallback scaleAnimation;
    public static final PresetCallback rotateAnimation;
    public static final StoryValidator bounceAnimation;

    static {
        // disabledFlag, hiddenFlag and collapsedFlag each get their own wrapObject call on the
        // same Boolean.FALSE.
        Boolean disabled = Boolean.FALSE;
        disabledFlag = NetworkUtils.wrapObject(disabled);

        hiddenFlag = NetworkUtils.wrapObject(disabled);

        emptyInsets = new StyleHolder(
                new TextIndentValue(null, null, null));

        collapsedFlag = NetworkUtils.wrapObject(disabled);

        Long zero = 0L;
        zeroDuration = NetworkUtils.wrapObject(zero);

        shadowColor = NetworkUtils.wrapObject(0x14000000);

        Long twelve = Long.valueOf(12L);
        // The four values are 0, 12, 12, 0 in order and share the zero and twelve boxes;
        // defaultMargin below uses 8, 12, 12, 0, so the two differ only in the first value.
        defaultPadding = new InsetsData(
                NetworkUtils.wrapObject(zero),
                NetworkUtils.wrapObject(twelve),
                NetworkUtils.wrapObject(twelve),
                NetworkUtils.wrapObject(zero));

        enabledFlag = NetworkUtils.wrapObject(Boolean.TRUE);

        defaultMargin = new InsetsData(
                NetworkUtils.wrapObject(Long.valueOf(8L)),
                NetworkUtils.wrapObject(twelve),
                NetworkUtils.wrapObject(twelve),
                NetworkUtils.wrapObject(zero));

        ViewVisibility visible = ViewVisibility.VISIBLE;
        visibleState = NetworkUtils.wrapObject(visible);

        emptyCorners = new StyleHolderB(
                new ShadowValue(null, null, null));

        // ArraysKt.first throws NoSuchElementException on an empty array, so TextRole and
        // AlignmentVertical need at least one constant; the first constant becomes the accessor's
        // source.
        final Object textRoles = ArraysKt.first(TextRole.values());

        ParamResources parameter = new ParamResources((byte) 7);
        // All three accessors use RowAccessor code 11 and differ only in the ParamResources code
        // (7, 8, 9) and in their source: the first TextRole, the first AlignmentVertical, or
        // VISIBLE.
        final RowAccessor listEntry = new RowAccessor((byte) 11);
        listEntry.target = parameter;
        listEntry.source = textRoles;
        Logger6.trace();
        alignmentOptions = listEntry;

        final Object values_container = ArraysKt.first(AlignmentVertical.values());

        ParamResources parameter2 = new ParamResources((byte) 8);
        final RowAccessor alignmentOptions2 = new RowAccessor((byte) 11);
        alignmentOptions2.target = parameter2;
        alignmentOptions2.source = values_container;
        Logger6.trace();
        gravityOptions = alignmentOptions2;

        ParamResources parameter3 = new ParamResources((byte) 9);
        final RowAccessor visibleOption2 = new RowAccessor((byte) 11);
        visibleOption2.target = parameter3;
        visibleOption2.source = visible;
        Logger6.trace();
        visibleOption = visibleOption2;

        // Each animation preset is a separate instance made with its own byte code: 4 to 7 for
        // PresetCallback, 13 and 14 for StoryValidator.
        defaultAnimation = new PresetCallback((byte) 4);

        fadeAnimation = new PresetCallback((byte) 5);

        slideAnimation = new StoryValidator((byte) 13);

        scaleAnimation = new PresetCallback((byte) 6);

        rotateAnimation = new PresetCallback((byte) 7);

        bounceAnimation = new StoryValidator((byte) 14);
    }

}
