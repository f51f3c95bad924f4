package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A field value that JSON gave as an expression ("@{...}"): it is evaluated later, by the resolver
 * of the card that shows it, with the converter, type and validator of the field it was read for.
 */
public final class ExpressionValueExtractor implements ValueExtractor {
    public final String key;
    public final String rawExpression;
    public final Function1 converter;
    public final Function1 validator;
    public final ValueKind type;
    public final ParseLogger logger;
    /** The value when the expression gives none, null when the field has no default. */
    public final ValueExtractor fallback;

    public ExpressionValueExtractor(String key, String rawExpression, Function1 converter, Function1 validator,
            ValueKind type, ParseLogger logger, ValueExtractor fallback) {
        this.key = key;
        this.rawExpression = rawExpression;
        this.converter = converter;
        this.validator = validator;
        this.type = type;
        this.logger = logger;
        this.fallback = fallback;
    }

    @Override
    public Object evaluate(ImageKeys resolver) {
        return resolver.evaluate(this);
    }

    @Override
    public Object rawValue() {
        return this.rawExpression;
    }
}
