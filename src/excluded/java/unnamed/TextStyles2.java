/*
 * Sets up fixed text-style defaults and value converters in a single static initializer, and they
 * are ready on the class's first use. Most defaults are one value passed through
 * NetworkUtils.wrapObject. The animation default and the shadow and span holders are built through
 * constructors instead. Converters come from ValueFactory2.createValues, given either a whole enum
 * as a list or one enum constant, each paired with a tagged ByteConverter. The last nine fields
 * hold only tagged ConverterByte or ConverterByteL objects and are not passed to any factory here.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Shared text-style defaults and converters. Every field is built once in the static block.
 */
public abstract class TextStyles2 {
    public static final BaseStyle DEFAULT_ANIMATION;
    public static final DpValue DEFAULT_SCALE;
    public static final DpValue DEFAULT_VISIBLE;
    public static final DpValue DEFAULT_WEIGHT;
    public static final DpValue DEFAULT_UNIT;
    public static final StyleHolder DEFAULT_SHADOW;
    public static final DpValue DEFAULT_ALPHA;
    public static final DpValue DEFAULT_DECORATION;
    public static final DpValue DEFAULT_SIZE;
    public static final DpValue DEFAULT_BREAK;
    public static final DpValue DEFAULT_ALIGN;
    public static final DpValue DEFAULT_COLOR;
    public static final DpValue DEFAULT_UNDERLINE;
    public static final DpValue DEFAULT_END;
    public static final DpValue DEFAULT_GRAPHEME;
    public static final DpValue DEFAULT_STYLE;
    public static final DpValue DEFAULT_VISIBILITY;
    public static final StyleHolderB DEFAULT_SPAN;
    public static final RowAccessor DEFAULT_SPAN_PLACEHOLDER;
    /**
     * Despite its name, this converter holds AlignmentVertical constants. The one holding
     * GraphemeMode.GRAPHEME is WEIGHT_CONVERTER.
     */
    public static final RowAccessor GRAPHEME_CONVERTER;
    public static final RowAccessor ANIMATION_VALUE_CONVERTER;
    public static final RowAccessor DECORATION_VALUE_CONVERTER;
    public static final RowAccessor SPAN_STYLE_CONVERTER;
    public static final RowAccessor ALIGN_VALUE_CONVERTER;
    public static final RowAccessor ALIGN_CONVERTER;
    public static final RowAccessor UNIT_CONVERTER;
    public static final RowAccessor WEIGHT_CONVERTER;
    public static final RowAccessor SCALE_CONVERTER;
    public static final RowAccessor VISIBILITY_CONVERTER;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_A;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_B;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_C;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_D;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_E;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_F;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_G;
    public static final ConverterByte ANIMATION_CONVERTER_BYTE_H;
    public static final ConverterByteL ANIMATION_CONVERTER_BYTE_L;

    static {
        // Declared without a value. Java's definite-assignment check passes because the assignment
        // sits in the last DEFAULT_ANIMATION argument, which is evaluated before DEFAULT_SCALE
        // reads d1.
        Double d1;
        // d1 holds 1.0 and is reused for DEFAULT_SCALE, so both defaults share one Double. The
        // animation default bundles 100L, 0.6, FADE and 1.0.
        DEFAULT_ANIMATION = new BaseStyle(NetworkUtils.wrapObject(Long.valueOf(100L)), NetworkUtils.wrapObject(Double.valueOf(0.6)), NetworkUtils.wrapObject(AnimationKind.FADE), NetworkUtils.wrapObject(d1 = Double.valueOf(1.0)));
        DEFAULT_SCALE = NetworkUtils.wrapObject(d1);
        DEFAULT_VISIBLE = NetworkUtils.wrapObject(Boolean.TRUE);
        // A plain long literal, while DEFAULT_ANIMATION boxes its 100L explicitly with
        // Long.valueOf.
        DEFAULT_WEIGHT = NetworkUtils.wrapObject(12L);
        DEFAULT_UNIT = NetworkUtils.wrapObject(DimensionUnit.SP);
        // The shadow and span holders start with all three parts null.
        DEFAULT_SHADOW = new StyleHolder(new TextIndentValue(null, null, null));
        // The only default here whose number is zero.
        DEFAULT_ALPHA = NetworkUtils.wrapObject(0.0);
        DEFAULT_DECORATION = NetworkUtils.wrapObject(Boolean.FALSE);
        // DEFAULT_SIZE and DEFAULT_STYLE both wrap DecorationKind.NONE.
        DEFAULT_SIZE = NetworkUtils.wrapObject(DecorationKind.NONE);
        // TextRole.START is also the value held by ALIGN_VALUE_CONVERTER, so the break default and
        // that converter go together.
        DEFAULT_BREAK = NetworkUtils.wrapObject(TextRole.START);
        DEFAULT_ALIGN = NetworkUtils.wrapObject(AlignmentVertical.TOP);
        // -16777216 equals 0xFF000000.
        DEFAULT_COLOR = NetworkUtils.wrapObject(-16777216);
        // DEFAULT_UNDERLINE and DEFAULT_DECORATION both wrap Boolean.FALSE, and DEFAULT_VISIBLE is
        // the only Boolean.TRUE default.
        DEFAULT_UNDERLINE = NetworkUtils.wrapObject(Boolean.FALSE);
        DEFAULT_END = NetworkUtils.wrapObject(BreakMode.END);
        DEFAULT_GRAPHEME = NetworkUtils.wrapObject(GraphemeMode.GRAPHEME);
        DEFAULT_STYLE = NetworkUtils.wrapObject(DecorationKind.NONE);
        DEFAULT_VISIBILITY = NetworkUtils.wrapObject(ViewVisibility.VISIBLE);
        // Built like DEFAULT_SHADOW but from StyleHolderB and ShadowValue, so the two holders have
        // different types.
        DEFAULT_SPAN = new StyleHolderB(new ShadowValue(null, null, null));
        // List converters accept every constant of their enum. Each ByteConverter in this block
        // gets its own tag, from 16 to 26.
        DEFAULT_SPAN_PLACEHOLDER = ValueFactory2.createValues(ArraysKt.toList(TextRole.values()), new ByteConverter(((byte)16)));
        // values() returns constants in declaration order and toList keeps that order, so the list
        // follows the enum's declaration order.
        GRAPHEME_CONVERTER = ValueFactory2.createValues(ArraysKt.toList(AlignmentVertical.values()), new ByteConverter(((byte)17)));
        // Single-value converters repeat a default above. For example, UNIT_CONVERTER uses
        // BreakMode.END, the same value as DEFAULT_END. Change the default and its converter
        // together.
        ANIMATION_VALUE_CONVERTER = ValueFactory2.createValues(DimensionUnit.SP, new ByteConverter(((byte)18)));
        // SizeMode has no matching default field in this block, so this list converter has no
        // single-value partner.
        DECORATION_VALUE_CONVERTER = ValueFactory2.createValues(ArraysKt.toList(SizeMode.values()), new ByteConverter(((byte)19)));
        SPAN_STYLE_CONVERTER = ValueFactory2.createValues(DecorationKind.NONE, new ByteConverter(((byte)20)));
        ALIGN_VALUE_CONVERTER = ValueFactory2.createValues(TextRole.START, new ByteConverter(((byte)21)));
        ALIGN_CONVERTER = ValueFactory2.createValues(AlignmentVertical.TOP, new ByteConverter(((byte)22)));
        UNIT_CONVERTER = ValueFactory2.createValues(BreakMode.END, new ByteConverter(((byte)23)));
        // Pairs GraphemeMode.GRAPHEME with tag 24, matching DEFAULT_GRAPHEME. DEFAULT_WEIGHT wraps
        // 12L and has no converter here.
        WEIGHT_CONVERTER = ValueFactory2.createValues(GraphemeMode.GRAPHEME, new ByteConverter(((byte)24)));
        // SCALE_CONVERTER and SPAN_STYLE_CONVERTER both hold DecorationKind.NONE and differ only
        // in their tags, 25 and 20.
        SCALE_CONVERTER = ValueFactory2.createValues(DecorationKind.NONE, new ByteConverter(((byte)25)));
        // Tag 26 is the highest ByteConverter tag in this block.
        VISIBILITY_CONVERTER = ValueFactory2.createValues(ViewVisibility.VISIBLE, new ByteConverter(((byte)26)));
        // ConverterByte is a different class from ByteConverter. A to H take tags 9 to 16 in
        // order, and L reuses 13 on ConverterByteL.
        ANIMATION_CONVERTER_BYTE_A = new ConverterByte(((byte)9));
        ANIMATION_CONVERTER_BYTE_B = new ConverterByte(((byte)10));
        ANIMATION_CONVERTER_BYTE_C = new ConverterByte(((byte)11));
        ANIMATION_CONVERTER_BYTE_D = new ConverterByte(((byte)12));
        ANIMATION_CONVERTER_BYTE_E = new ConverterByte(((byte)13));
        ANIMATION_CONVERTER_BYTE_F = new ConverterByte(((byte)14));
        ANIMATION_CONVERTER_BYTE_G = new ConverterByte(((byte)15));
        // Tag 16 is also the ByteConverter tag of DEFAULT_SPAN_PLACEHOLDER, though that tag sits
        // on the other class.
        ANIMATION_CONVERTER_BYTE_H = new ConverterByte(((byte)16));
        ANIMATION_CONVERTER_BYTE_L = new ConverterByteL(((byte)13));
    }
}
