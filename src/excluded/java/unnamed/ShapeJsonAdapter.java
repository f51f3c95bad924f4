/*
 * Converts shape values to and from JSON using the type tag. "fixed" and "relative" go to their
 * dedicated parsers and come back as OcrResultWrapper or RelativeValueWrapper. Any other tag is
 * resolved through the context's store and parsed by the shape deserializer. Each parser is
 * fetched from registry at the moment of use. Serialization handles only the fixed and relative
 * wrappers.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeJsonAdapter implements JsonSerializer, JsonDeserializer2 {
    public final ComponentRegistry registry;

    public ShapeJsonAdapter(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object deserialize(LoggingComponent context, JSONObject jsonValue) {
        String readType = Launcher2.readType(jsonValue);
        // readType is called on directly, so the type tag must be non-null here.
        boolean equals = readType.equals("fixed");
        ComponentRegistry registry = this.registry;
        ShapeValue shapeValue;
        if (equals) {
            ((FixedUnitValueJsonParser) registry.fixedParser.getValue()).getClass();
            LengthPair parseFixed = FixedUnitValueJsonParser.parseFixed(context, jsonValue);
            shapeValue = new OcrResultWrapper(parseFixed);
        } else if (readType.equals("relative")) {
            ((RelativeValueJsonParser) registry.relativeParser.getValue()).getClass();
            RelativeValue parseRelative = RelativeValueJsonParser.parseRelative(context, jsonValue);
            shapeValue = new RelativeValueWrapper(parseRelative);
        } else {
            // Unknown tags are looked up in the context's store. A result that is not a
            // ShapeContext, null included, raises a JSON error naming the type field and the tag.
            JsonContext parse = context.getStore().parse(readType, jsonValue);
            ShapeContext shapeContext = parse instanceof ShapeContext ? (ShapeContext) parse : null;
            if (shapeContext == null) {
                throw JsonErrors.createError(jsonValue, "type", readType);
            }
            shapeValue = ((ShapeDeserializer) registry.shapeParser.getValue()).parseShape(context, shapeContext, jsonValue);
        }
        return shapeValue;
    }

    @Override
    public final JSONObject serialize(LoggingComponent ctx, Object input) {
        // Casts to ShapeValue, so any other input type throws ClassCastException.
        return serializeValue(ctx, (ShapeValue) input);
    }

    public final JSONObject serializeValue(LoggingComponent ctx, ShapeValue shapeValue) {
        boolean z = shapeValue instanceof OcrResultWrapper;
        ComponentRegistry registry = this.registry;
        if (z) {
            FixedUnitValueJsonParser fixedUnitValueJsonParser = (FixedUnitValueJsonParser) registry.fixedParser.getValue();
            LengthPair lengthPair = ((OcrResultWrapper) shapeValue).lengthPair;
            fixedUnitValueJsonParser.getClass();
            return FixedUnitValueJsonParser.serializeFixed(ctx, lengthPair);
        }
        // Any other ShapeValue subtype is reported to ErrorReporter3, and the method returns null
        // instead of a JSONObject.
        if (!(shapeValue instanceof RelativeValueWrapper)) {
            ErrorReporter3.report();
            return null;
        }
        RelativeValueJsonParser relativeValueParser = (RelativeValueJsonParser) registry.relativeParser.getValue();
        RelativeValue value = ((RelativeValueWrapper) shapeValue).relativeValue;
        relativeValueParser.getClass();
        return RelativeValueJsonParser.serializeRelative(ctx, value);
    }
}
