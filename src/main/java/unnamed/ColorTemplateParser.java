/*
 * Builds a CacheKey6 from the "color" property of a JSON object, read through ResourceUtils3 with
 * the template's color, the color type and the string-to-color mapping. deserialize casts the
 * context to ColorTemplate and delegates to parse.
 */
package unnamed;

import org.json.JSONObject;

public final class ColorTemplateParser implements JsonDeserializer2
{
    public static CacheKey6 parse(final LoggingComponent loggingComponent, final ColorTemplate colorTemplate, final JSONObject jsonObject) {
        return new CacheKey6(ResourceUtils3.readJsonPropertyMapped(loggingComponent, colorTemplate.color, jsonObject, "color", CurrencyTypeAdapter.COLOR_TYPE, AnnotationUtils.STRING_TO_COLOR));
    }
    
    @Override
    public final Object deserialize(final LoggingComponent loggingComponent, final JsonContext jsonContext, final JSONObject jsonObject) {
        return parse(loggingComponent, (ColorTemplate)jsonContext, jsonObject);
    }
}
