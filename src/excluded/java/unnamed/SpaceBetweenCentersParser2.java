/*
 * Resolves a space-between-centers template against JSON data. It reads the space_between_centers
 * field through the template's field and the context's value and template parsers, falls back to
 * SpaceBetweenCentersDefaults.defaultSpace when nothing is found, and wraps the result.
 */
package unnamed;

import org.json.JSONObject;

public final class SpaceBetweenCentersParser2 implements JsonDeserializer2 {
    public final TemplateContext templateContext;

    public SpaceBetweenCentersParser2(TemplateContext templateContext) {
        this.templateContext = templateContext;
    }

    @Override
    public final Object resolve(LoggingComponent logger, JsonContext template, JSONObject data) {
        // The template must be a SpaceBetweenCentersTemplate, or the cast fails.
        JsonField lowerTagJson = ((SpaceBetweenCentersTemplate) template).spaceBetweenCenters;
        TemplateContext tc = this.templateContext;

        LengthPair spaceBetweenCenters = (LengthPair) SharedUtils2.readJsonObjectValue(logger, lowerTagJson, data, "space_between_centers", tc.spaceValueParser, tc.spaceTemplateParser);
        if (spaceBetweenCenters == null) {
            spaceBetweenCenters = SpaceBetweenCentersDefaults.defaultSpace;
        }
        return new SpaceBetweenCentersValue(spaceBetweenCenters);
    }
}
