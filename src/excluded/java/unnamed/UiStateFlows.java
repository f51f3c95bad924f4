/*
 * Holds shared defaults as static constants, built once when the class loads and shared by every
 * reader. Single values are built with ValueFactory.of, and style holders are built from values
 * whose parts are null. The state savers are built either from every constant of an enum or from
 * one default value, each with a StateSaverLambda of its own mode from 21 to 26. The last fields
 * are ValueHolder and ValueHolderAlt instances that differ only in their mode byte. The class is
 * abstract and has only static fields.
 */
package unnamed;

public abstract class UiStateFlows {
    /**
     * Neutral defaults: scale 1.0, elapsed time 0 and boolean flags false.
     */
    public static final DpValue defaultScale = ValueFactory.of(1.0d);
    public static final DpValue startAlignment = ValueFactory.of(ContentAlignment.START);
    public static final DpValue elapsedTime = ValueFactory.of(0L);
    public static final StyleHolder emptyStateHolder = new StyleHolder(new TextIndentValue(null, null, null));
    public static final DpValue enabledFlow = ValueFactory.of(Boolean.FALSE);
    public static final LengthPair emptyStateOwner = new LengthPair(ValueFactory.of(0L));
    public static final DpValue expandedFlow = ValueFactory.of(Boolean.FALSE);
    public static final DpValue orientation = ValueFactory.of(LayoutOrientation.HORIZONTAL);
    public static final DpValue dismissedFlow = ValueFactory.of(Boolean.FALSE);
    public static final DpValue contentAlignment = ValueFactory.of(ContentAlignment.CENTER);
    public static final DpValue visibility = ValueFactory.of(ViewVisibility.VISIBLE);
    public static final StyleHolderB defaultBuilder = new StyleHolderB(new ShadowValue(null, null, null));
    /**
     * values() lists the enum constants in declaration order, so the saver sees them in that
     * order.
     */
    public static final RowAccessor textRoleStates = SaverFactory.create(ArrayUtils.toList(TextRole.values()), new StateSaverLambda((byte) 21));
    public static final RowAccessor verticalAlignmentStates = SaverFactory.create(ArrayUtils.toList(AlignmentVertical.values()), new StateSaverLambda((byte) 22));
    /**
     * These savers start from a single default value instead of a list of constants.
     */
    public static final RowAccessor alignmentStates = SaverFactory.create(ContentAlignment.START, new StateSaverLambda((byte) 23));
    public static final RowAccessor orientationStates = SaverFactory.create(LayoutOrientation.HORIZONTAL, new StateSaverLambda((byte) 24));
    public static final RowAccessor contentAlignmentStates = SaverFactory.create(ContentAlignment.CENTER, new StateSaverLambda((byte) 25));
    public static final RowAccessor visibilityStates = SaverFactory.create(ViewVisibility.VISIBLE, new StateSaverLambda((byte) 26));
    /**
     * The holders use mode bytes 6, 7, 8 and 5 in that order.
     */
    public static final ValueHolder primaryFactory = new ValueHolder((byte) 6);
    public static final ValueHolder secondaryFactory = new ValueHolder((byte) 7);
    public static final ValueHolder tertiaryFactory = new ValueHolder((byte) 8);
    public static final ValueHolder quaternaryFactory = new ValueHolder((byte) 5);
    public static final ValueHolderAlt defaultComparator = new ValueHolderAlt((byte) 5);
}
