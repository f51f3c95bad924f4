/*
 * Builds a ParsedBody from JSON in three reads, each falling back to the matching source in the
 * BodyParts template: the angle with its adapter, validator and check, a position map through the
 * template context's two lazy colour providers, and a colour list.
 */
package unnamed;

import org.json.JSONObject;

public final class BodyDeserializer implements JsonDeserializer2 {
    public final TemplateContext context;

    public BodyDeserializer(TemplateContext context) {
        this.context = context;
    }

    @Override
    public final Object deserialize(LoggingComponent context, JsonContext parts, JSONObject json) {
        return parseBody(context, (BodyParts) parts, json);
    }

    public final ParsedBody parseBody(LoggingComponent context, BodyParts parts, JSONObject json) {
        ValueExtractor fallbackAngle;
        // fallbackAngle is assigned inside the argument list, so it already holds the default
        // expression when the null check below picks it; a null read result means the default
        // angle is used.
        ValueExtractor angle =
                SharedUtils2.readJsonValueFull(
                        context,
                        parts.angleSource,
                        json,
                        "angle",
                        CurrencyTypeAdapter.angleAdapter,
                        AnnotationUtils.integerValidator,
                        DefaultValues.angleCheck,
                        fallbackAngle = DefaultValues.fallbackExpression);
        TemplateContext templates = this.context;
        return new ParsedBody(
                angle != null ? angle : fallbackAngle,
                SharedUtils2.readJsonColorMap(
                        context,
                        parts.positionSource,
                        json,
                        templates.colorsLazy,
                        templates.colorsFallbackLazy,
                        DefaultValues.positionFallback),
                SharedUtils2.readJsonColors(
                        context,
                        parts.colorSource,
                        json,
                        CurrencyTypeAdapter.colorAdapter,
                        DefaultValues.colorFallback));
    }
}
