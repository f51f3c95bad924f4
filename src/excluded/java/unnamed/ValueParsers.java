/*
 * Builds a ValueExtractor for a raw string value. Strings containing "@{" become a
 * TemplateExpression. Any other string must pass the given validator and becomes a
 * LiteralExpression with an empty default. parserForType maps each ValueType ordinal to a
 * validator and converter pair and delegates to parserFor. The pairs come from the static
 * instances below or from TypeValidators and AnnotationUtils.
 */
package unnamed;

import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ValueParsers {

    public static final DateFormatter ISO_DATE;

    public static final ItemsProvider ISO_TIME;

    /**
     * Its fallback is built from 0L and the default time zone as it stands when the class loads.
     */
    public static final BindingCallbackHolder LOCAL_ZONED;

    public static final ImageStateKind DEFAULT_STYLE;

    public static final TypeConverter NUMBER_STYLE;

    static {
        DateFormatter iso_date_format = new DateFormatter((byte) 27);
        Logger6.log();
        ISO_DATE = iso_date_format;
        ItemsProvider iso_time_format = new ItemsProvider((byte) 27);
        Logger6.log();
        ISO_TIME = iso_time_format;
        BindingCallbackHolder local_zoned = new BindingCallbackHolder((byte) 18);
        local_zoned.fallback = new DateTimeValue(0L, TimeZone.getDefault());
        Logger6.log();
        LOCAL_ZONED = local_zoned;
        DEFAULT_STYLE = ImageStateKind.DEFAULT;
        NUMBER_STYLE = new TypeConverter((byte) 28);
    }

    /**
     * The expression check comes before validation, so a value such as "@{x}" never reaches
     * isValid. A plain value that fails isValid throws the invalidValue error built from name and
     * input. A value that passes becomes a literal whose default is the empty string and whose
     * logger is parse_logger. rendering_hint_handler is used only on the expression path.
     */
    public static ValueExtractor parserFor(
            String input,
            String name,
            TypeSwitchFunctionHelper pseudo_writer_handler,
            Function1 rendering_hint_handler,
            ParseLogger parse_logger
    ) {
        // Values containing "@{" are treated as expressions.
        if (StringsKt.R(input, "@{", false)) {
            return new TemplateExpression(
                    name,
                    input,
                    rendering_hint_handler,
                    ContinuationChecks.DEFAULT_VALIDATOR,
                    parse_logger,
                    pseudo_writer_handler,
                    null
            );
        }
        if (!pseudo_writer_handler.isValid(input)) {
            throw ParseErrors.invalidValue(name, input, input, null);
        }
        LiteralExpression literal = new LiteralExpression(input);
        literal.defaultValue = "";
        literal.logger = parse_logger;

        Logger6.log();
        return literal;
    }

    /**
     * The switch uses the enum ordinal, so the order of the ValueType constants decides the
     * mapping. 0 is string, 1 integer, 2 number, 3 boolean, 4 LOCAL_ZONED with the default
     * converter, 5 ISO_TIME with NUMBER_STYLE, 6 ISO_DATE with DEFAULT_STYLE, 7 array and 8 dict.
     * Reordering the enum changes which validator each type gets.
     */
    public static ValueExtractor parserForType(
            String input,
            String name,
            ValueType value_type,
            ParseLogger parse_logger
    ) {
        TypeSwitchFunction default_rendering_hint_handler = ContinuationChecks.DEFAULT_CONVERTER;
        switch (value_type.ordinal()) {
            case 0:
                return parserFor(
                        input,
                        name,
                        TypeValidators.STRING,
                        default_rendering_hint_handler,
                        parse_logger
                );
            case 1:
                return parserFor(
                        input,
                        name,
                        TypeValidators.INTEGER,
                        AnnotationUtils.TO_INTEGER,
                        parse_logger
                );
            case 2:
                return parserFor(
                        input,
                        name,
                        TypeValidators.NUMBER,
                        AnnotationUtils.TO_NUMBER,
                        parse_logger
                );
            case 3:
                return parserFor(
                        input,
                        name,
                        TypeValidators.BOOLEAN,
                        AnnotationUtils.TO_BOOLEAN,
                        parse_logger
                );
            case 4:
                return parserFor(
                        input,
                        name,
                        LOCAL_ZONED,
                        default_rendering_hint_handler,
                        parse_logger
                );
            case 5:
                return parserFor(
                        input,
                        name,
                        ISO_TIME,
                        NUMBER_STYLE,
                        parse_logger
                );
            case 6:
                return parserFor(
                        input,
                        name,
                        ISO_DATE,
                        ValueParsers.DEFAULT_STYLE,
                        parse_logger
                );
            case 7:
                return parserFor(
                        input,
                        name,
                        TypeValidators.ARRAY,
                        default_rendering_hint_handler,
                        parse_logger
                );
            case 8:
                return parserFor(
                        input,
                        name,
                        TypeValidators.DICT,
                        default_rendering_hint_handler,
                        parse_logger
                );
            // Any other ordinal calls ErrorReporter3.fail(); null is returned only if that call
            // returns.
            default:
                ErrorReporter3.fail();
                return null;
        }
    }
}
