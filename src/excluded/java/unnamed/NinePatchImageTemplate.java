/*
 * Converts nine-patch image values to and from JSON. deserialize requires an image_url expression
 * typed and converted as a Uri and reads an optional insets object through the template context's
 * insets converter. toJson writes the same two keys back and tags the object with type
 * nine_patch_image.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class NinePatchImageTemplate implements JsonParserContract, JsonConverter {
    public final TemplateContext templateParser;

    public NinePatchImageTemplate(TemplateContext templateContext) {
        this.templateParser = templateContext;
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        // Throws ClassCastException when obj is not a NinePatchImage.
        return toJson(loggingComponent, (NinePatchImage) obj);
    }

    @Override
    public final NinePatchImage deserialize(LoggingComponent loggingComponent, JSONObject jSONObject) {
        return new NinePatchImage(ExpressionParser.readRequiredExpression(loggingComponent, jSONObject, "image_url", CurrencyTypeAdapter.uriType, IntegerSchema.toUri, ContinuationChecks.alwaysValid), (EdgeInsets) Launcher2.readOptionalObject(loggingComponent, jSONObject, "insets", this.templateParser.insetsConverter));
    }

    public final JSONObject toJson(LoggingComponent loggingComponent, NinePatchImage image) {
        JSONObject jSONObject = new JSONObject();
        ValueExtractor valueExtractor = image.imageUrl;
        if (valueExtractor != null) {
            Object value = valueExtractor.rawValue();
            // An expression value is written exactly as rawValue returns it; a plain value is cast
            // to Uri and written as its string form.
            boolean isExpression = valueExtractor instanceof ExpressionValueExtractor;
            try {
                if (!isExpression) {
                    jSONObject.put("image_url", ((Uri) value).toString());
                } else {
                    jSONObject.put("image_url", value);
                }
            } catch (JSONException e) {
                // A failed put is logged and skipped, so insets and type are still written.
                loggingComponent.getLogger().logError(e);
            }
        }
        Launcher2.writeObject(loggingComponent, jSONObject, "insets", image.insets, this.templateParser.insetsConverter);
        Launcher2.writeValue(loggingComponent, jSONObject, "type", "nine_patch_image");
        return jSONObject;
    }
}
