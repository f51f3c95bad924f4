/*
 * Converts a border template to and from JSON under four keys: color, style, unit and width. parse
 * reads each key through a ResourceUtils2 helper that takes a wrapper built from the logging
 * component, its enabled flag, and a converter, validator and type helper for that field. The
 * nested style is read and written through styleParser's style template. serializeBorder writes
 * the same four keys back, so a template parsed here can be written out under the same names.
 */
package unnamed;

import org.json.JSONObject;

public final class BorderJsonParser implements JsonParserContract, JsonSerializer {
    /**
     * Provides styleTemplate for the style key in both parse and serializeBorder; if it is null,
     * either call throws NullPointerException.
     */
    public TemplateContext styleParser;

    @Override
    public final JsonContext parse(final LoggingComponent loggingComponent, final JSONObject jsonObject) {
        // The same enabled flag and wrapper go to all four readers, so every field is read with
        // the same settings.
        final boolean enabled = loggingComponent.isEnabled();
        final DataWrapper wrapper = WidgetUtils.toWrapper(loggingComponent);
        final ExtrasKey2 colorConverter = CurrencyTypeAdapter.toColor;
        final DispatchingFunction5 colorValidator = AnnotationUtils.colorValidator;
        final TypedHelper typeHelper = ContinuationChecks.commonTypeHelper;
        final JsonField readResolvedFunctionOrDefault = ResourceUtils2.readResolvedFunctionOrDefault(wrapper, jsonObject, "color", colorConverter, enabled, null, colorValidator, typeHelper);
        final JsonField readNamedLazyOrDefault = ResourceUtils2.readNamedLazyOrDefault(wrapper, jsonObject, "style", enabled, null, styleParser.styleTemplate);
        final JsonField readEnumOrDefault = ResourceUtils2.readEnumOrDefault(wrapper, jsonObject, "unit", DivDefaults.unitConverter, enabled, null, DimensionUnit.unitValidator, typeHelper);
        final JsonField readEnumOrDefault2 = ResourceUtils2.readEnumOrDefault(wrapper, jsonObject, "width", CurrencyTypeAdapter.toInt, enabled, null, AnnotationUtils.widthValidator, DivDefaults.widthTypeHelper);
        // Each field keeps the JsonField returned by its reader, with no further checks at this
        // point.
        final BorderTemplate template = new BorderTemplate();
        template.color = readResolvedFunctionOrDefault;
        template.style = readNamedLazyOrDefault;
        template.unit = readEnumOrDefault;
        template.width = readEnumOrDefault2;
        Logger6.log();
        return template;
    }

    @Override
    public final JSONObject serialize(final LoggingComponent loggingComponent, final Object o) {
        // Throws ClassCastException for anything other than a BorderTemplate.
        return serializeBorder(loggingComponent, (BorderTemplate) o);
    }

    public final JSONObject serializeBorder(final LoggingComponent loggingComponent, final BorderTemplate template) {
        final JSONObject jsonObject = new JSONObject();
        ResourceUtils2.writeColorValue(template.color, loggingComponent, "color", AnnotationUtils.colorToString, jsonObject);
        ResourceUtils2.writeLazyValue(loggingComponent, jsonObject, "style", template.style, styleParser.styleTemplate);
        // unit reuses the color writer, with the unit-to-string converter in place of the color
        // one.
        ResourceUtils2.writeColorValue(template.unit, loggingComponent, "unit", DimensionUnit.unitToString, jsonObject);
        // width is written by the plain writer, with no string converter.
        ResourceUtils2.writeValue(loggingComponent, jsonObject, "width", template.width);
        return jsonObject;
    }
}
