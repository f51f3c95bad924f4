/*
 * Builds a ShapeStyle from JSON, reading each field through a template and a logger. The
 * background colour is read as an optional colour expression. The corner radius and item sizes use
 * the parsers from the given TemplateContext and fall back to ShapeStyleDefaults when absent,
 * while the stroke has no default.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeStyleParser implements JsonDeserializer2
{
    /**
     * Supplies the size and stroke parsers and their template counterparts that parseStyle uses.
     */
    public final TemplateContext parserFactory;

    public ShapeStyleParser(TemplateContext taskValidatorInstance)
    {
        this.parserFactory = taskValidatorInstance;
    }

    @Override
    public final Object parse(LoggingComponent env, JsonContext ctx, JSONObject jsonObject)
    {
        // Only ShapeStyleTemplate contexts are accepted; any other context fails the cast.
        return parseStyle(env, (ShapeStyleTemplate) ctx, jsonObject);
    }

    public final ShapeStyle parseStyle(LoggingComponent logger,
                                   ShapeStyleTemplate template,
                                   JSONObject jsonObject) {
        LengthPair corners;
        LengthPair height;
        LengthPair width;
        // Fields are read in constructor order. When a key is missing, corner_radius, item_height
        // and item_width get their defaults, while stroke is passed on as null.
        return new ShapeStyle(
                SharedUtils2.readOptionalExpression(logger, template.backgroundColor, jsonObject, "background_color", ValueConverters.colorConverter, FieldTypes.colorType),

                (corners = (LengthPair) SharedUtils2.readOptionalValue(logger, template.cornerRadius, jsonObject, "corner_radius", this.parserFactory.sizeParser, this.parserFactory.sizeTemplateParser)) == null ? ShapeStyleDefaults.cornerRadius : corners,
                (height = (LengthPair) SharedUtils2.readOptionalValue(logger, template.itemHeight, jsonObject, "item_height", this.parserFactory.sizeParser, this.parserFactory.sizeTemplateParser)) == null ? ShapeStyleDefaults.itemHeight : height,
                (width = (LengthPair) SharedUtils2.readOptionalValue(logger, template.itemWidth, jsonObject, "item_width", this.parserFactory.sizeParser, this.parserFactory.sizeTemplateParser)) == null ? ShapeStyleDefaults.itemWidth : width,
                (ValueKey2) SharedUtils2.readOptionalValue(logger, template.stroke, jsonObject, "stroke", this.parserFactory.strokeParser, this.parserFactory.strokeTemplateParser));
    }
}
