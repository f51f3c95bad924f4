/*
 * Reads a rounded rectangle shape from JSON. The shape has an optional background colour
 * expression, three sizes that fall back to defaults when absent, and an optional stroke. The size
 * and stroke readers come from templateRef, which must be set before parse runs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** @see RoundedRectangleShape */
public final class ItemStyleTemplateParser implements EntityJsonParser {

    public ParserContext templateRef;

    @Override
    public final RoundedRectangleShape parse(JsonParsingEnvironment parsingEnvironment, JSONObject json) throws JSONException {
        Object typeTag = RoundedRectangleShape.typeTag;
        TypeCheck colorTypeCheck = TypeChecks.color;
        ValueMapping colorMapping = ValueMappings.stringToColor;
        FieldCheck defaultCheck = JsonFields.defaultCheck;

        // The colour is converted from a string and accepts any value, and it stays null when the
        // key is missing.
        ExpressionValue backgroundColor = JsonFields.readOptionalExpression(parsingEnvironment, json, "background_color",
                colorTypeCheck, colorMapping, FieldChecks.any,
                null);

        ParserContext context = this.templateRef;
        LazyValue sizeParser = context.fixedSizeParser;

        FixedSize cornerRadius = (FixedSize) JsonReaders.readOptional(parsingEnvironment, json, "corner_radius", sizeParser);
        // A missing corner_radius takes the default size. item_height and item_width below follow
        // the same rule.
        FixedSize cornerRadiusOrDefault = cornerRadius == null ? RoundedRectangleDefaults.CORNER_RADIUS : cornerRadius;

        FixedSize itemHeight = (FixedSize) JsonReaders.readOptional(parsingEnvironment, json, "item_height", sizeParser);
        FixedSize itemHeightOrDefault = itemHeight == null ? RoundedRectangleDefaults.ITEM_HEIGHT : itemHeight;

        FixedSize itemWidth = (FixedSize) JsonReaders.readOptional(parsingEnvironment, json, "item_width", sizeParser);
        FixedSize itemWidthOrDefault = itemWidth == null ? RoundedRectangleDefaults.ITEM_WIDTH : itemWidth;

        // Unlike the sizes, the stroke has no default and may reach the shape as null.
        ShapeStroke stroke = (ShapeStroke) JsonReaders.readOptional(parsingEnvironment, json, "stroke", context.strokeParser);

        return new RoundedRectangleShape(backgroundColor, cornerRadiusOrDefault, itemHeightOrDefault, itemWidthOrDefault, stroke);
    }

}
