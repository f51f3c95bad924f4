/*
 * Reads an image description from a JSON object, one property at a time. Each read combines the
 * matching template field with a JSON key, a type, and a converter, plus a validator or default
 * where needed. Alpha, both alignments, preload and scale fall back to defaults when the read
 * returns null. Filters go through the resolver's two parsers. The seven values are then passed to
 * `ParsedImage`.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class DivImageJsonParser implements JsonDeserializer2 {
    /**
     * Supplies the filter parser and the filter template parser used for the `filters` list.
     */
    public final TemplateContext resolver;

    public DivImageJsonParser(final TemplateContext resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object deserialize(LoggingComponent context, JsonContext data, JSONObject input) {
        // The context must be a `SettingsEntry2`. Any other `JsonContext` fails the cast with a
        // `ClassCastException`.
        return parse(context, (SettingsEntry2) data, input);
    }

    public final ParsedImage parse(LoggingComponent context, SettingsEntry2 templateData, JSONObject jsonValue) {
        // Alpha is the only property here that also gets a validator. If the helper returns null,
        // the default is used.
        ValueExtractor alpha = SharedUtils2.readJsonValueFull(context, templateData.alpha, jsonValue, "alpha", CurrencyTypeAdapter.TYPE_NUMBER, AnnotationUtils.NUMBER_CONVERTER, DivImageDefaults.ALPHA_VALIDATOR, DivImageDefaults.ALPHA_DEFAULT);
        if(alpha == null) {
            alpha = DivImageDefaults.ALPHA_DEFAULT;
        }
        ValueExtractor contentAlignmentHorizontal = SharedUtils2.readJsonValueWithDefault(context, templateData.contentAlignmentHorizontal, jsonValue, "content_alignment_horizontal", DivImageDefaults.CONTENT_ALIGNMENT_HORIZONTAL_TYPE, TextRole.FROM_STRING, DivImageDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT);
        if(contentAlignmentHorizontal == null) {
            contentAlignmentHorizontal = DivImageDefaults.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT;
        }
        ValueExtractor contentAlignmentVertical = SharedUtils2.readJsonValueWithDefault(context, templateData.contentAlignmentVertical, jsonValue, "content_alignment_vertical", DivImageDefaults.CONTENT_ALIGNMENT_VERTICAL_TYPE, AlignmentVertical.FROM_STRING, DivImageDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT);
        if(contentAlignmentVertical == null) {
            contentAlignmentVertical = DivImageDefaults.CONTENT_ALIGNMENT_VERTICAL_DEFAULT;
        }
        // No fallback is applied to filters, so whatever the helper returns is passed on as is.
        List filters = SharedUtils2.readJsonItems(context, templateData.filters, jsonValue, "filters", this.resolver.filterParser, this.resolver.filterTemplateParser);
        // `image_url` has no default and no null check, so the result goes straight into the
        // constructor.
        ValueExtractor imageUrl = SharedUtils2.readJsonPropertyMapped(context, templateData.imageUrl, jsonValue, "image_url", CurrencyTypeAdapter.TYPE_URI, AnnotationUtils.URI_CONVERTER);
        ValueExtractor preloadRequired = SharedUtils2.readJsonValueWithDefault(context, templateData.preloadRequired, jsonValue, "preload_required", CurrencyTypeAdapter.TYPE_BOOLEAN, AnnotationUtils.BOOLEAN_CONVERTER, DivImageDefaults.PRELOAD_REQUIRED_DEFAULT);
        if(preloadRequired == null) {
            preloadRequired = DivImageDefaults.PRELOAD_REQUIRED_DEFAULT;
        }
        ValueExtractor scale = SharedUtils2.readJsonValueWithDefault(context, templateData.scale, jsonValue, "scale", DivImageDefaults.SCALE_TYPE, ScaleDefaults.FROM_STRING, DivImageDefaults.SCALE_DEFAULT);
        if(scale == null) {
            scale = DivImageDefaults.SCALE_DEFAULT;
        }
        // Several arguments share the `ValueExtractor` type, so swapping two of them would still
        // compile but would fill the wrong fields.
        return new ParsedImage(alpha, contentAlignmentHorizontal, contentAlignmentVertical, filters, imageUrl, preloadRequired, scale);
    }
}
