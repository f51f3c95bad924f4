/*
 * Creates shared default style values and option rows once, when the class is initialized, and
 * exposes them as public static final fields. Wrapped scalar defaults come first, then two holders
 * with all-null parts, then four RowAccessor rows that each pair a ByteConverter with a default
 * source, and last five standalone byte-tagged converters. Because the fields are final, they are
 * set only in the static block.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class AnimationDefaults2 {
    /**
     * Every field below is final, so the static block must assign each exactly once or the class
     * will not compile.
     */
    public static final BaseStyle defaultTransition;
    public static final DpValue defaultScale;
    public static final DpValue defaultEnabled;
    public static final DpValue defaultSelected;
    public static final StyleHolder emptyBounds;
    public static final DpValue stateChangeTrigger;
    public static final DpValue visibleState;
    public static final StyleHolderB emptyPadding;
    public static final RowAccessor horizontalOptions;
    public static final RowAccessor verticalOptions;
    public static final RowAccessor stateChangeOption;
    public static final RowAccessor visibleOption;
    public static final ConverterByte offsetStart;
    public static final ConverterByte offsetMiddle;
    public static final ConverterByte offsetEnd;
    public static final ConverterByteL dimensionStart;
    public static final ConverterByteL dimensionEnd;

    static {
        Double scale;
        // The Double 1.0 assigned inline here is reused below for defaultScale, so both defaults
        // hold the same value.
        defaultTransition = new BaseStyle(NetworkUtils.wrapObject(Long.valueOf(100L)),
                NetworkUtils.wrapObject(Double.valueOf(0.6)), NetworkUtils.wrapObject(TransitionType.FADE),
                NetworkUtils.wrapObject(scale = Double.valueOf(1.0)));

        defaultScale = NetworkUtils.wrapObject(scale);

        defaultEnabled = NetworkUtils.wrapObject(true);
        defaultSelected = NetworkUtils.wrapObject(true);

        // Bounds and padding default to values whose parts are all null.
        emptyBounds = new StyleHolder(new TextIndentValue(null, null, null));

        // These wrap the same two constants that stateChangeOption and visibleOption use as raw
        // sources below.
        stateChangeTrigger = NetworkUtils.wrapObject(ChangeKind.STATE_CHANGE);
        visibleState = NetworkUtils.wrapObject(TextRole.VISIBLE);

        emptyPadding = new StyleHolderB(new ShadowValue(null, null, null));

        // The default is the first constant of the enum. Reordering AlignmentHorizontal, or
        // AlignmentVertical below, changes it.
        Object horizontalDefault = ArraysKt.first(AlignmentHorizontal.values());
        // The horizontal, vertical, state-change and visible rows use converter tags 2, 3, 4 and
        // 5, while each RowAccessor itself is tagged 11.
        ByteConverter horizontalConverter = new ByteConverter((byte) 2);
        // Each row gets its target and source before it is assigned to its static field.
        RowAccessor horizontalRow = new RowAccessor((byte) 11);
        horizontalRow.target = horizontalConverter;
        horizontalRow.source = horizontalDefault;
        // Logger6.trace() runs once per row, after its target and source are set and before the
        // static field is assigned.
        Logger6.trace();
        horizontalOptions = horizontalRow;

        Object verticalDefault = ArraysKt.first(AlignmentVertical.values());
        ByteConverter verticalConverter = new ByteConverter((byte) 3);
        RowAccessor verticalRow = new RowAccessor((byte) 11);
        verticalRow.target = verticalConverter;
        verticalRow.source = verticalDefault;
        Logger6.trace();
        verticalOptions = verticalRow;

        // Unlike the alignment rows, this row and the visible row take a fixed constant as source
        // instead of an enum's first value.
        ByteConverter stateChangeConverter = new ByteConverter((byte) 4);
        RowAccessor stateChangeRow = new RowAccessor((byte) 11);
        stateChangeRow.target = stateChangeConverter;
        stateChangeRow.source = ChangeKind.STATE_CHANGE;
        Logger6.trace();
        stateChangeOption = stateChangeRow;

        ByteConverter visibleConverter = new ByteConverter((byte) 5);
        RowAccessor visibleRow = new RowAccessor((byte) 11);
        visibleRow.target = visibleConverter;
        visibleRow.source = TextRole.VISIBLE;
        Logger6.trace();
        visibleOption = visibleRow;

        // Offsets use consecutive tags 5 to 7 and dimensions use 11 and 12; these tags belong to
        // ConverterByte and ConverterByteL, not to ByteConverter.
        offsetStart = new ConverterByte((byte) 5);
        offsetMiddle = new ConverterByte((byte) 6);
        offsetEnd = new ConverterByte((byte) 7);

        dimensionStart = new ConverterByteL((byte) 11);
        dimensionEnd = new ConverterByteL((byte) 12);
    }
}
