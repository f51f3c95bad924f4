/*
 * Converts a shape drawable model to and from JSON through three keys, color, shape and stroke,
 * and adds a fixed type tag on output. Parsing reads each field through ResourceUtils2 with one
 * strict flag from the component. An optional template model supplies the fallback for each field.
 * Shape and stroke use the converters held by the style factory in both directions, so reading and
 * writing stay symmetric.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeDrawableJsonConverter implements JsonParserContract, JsonSerializer {
    public final TemplateContext styleFactory;

    public ShapeDrawableJsonConverter(TemplateContext styleFactory) {
        this.styleFactory = styleFactory;
    }

    @Override
    public final JsonContext parse(LoggingComponent component, JSONObject jsonObject) {
        // With no template, a missing field gets no fallback from an existing model.
        return parseFields(component, null, jsonObject);
    }

    @Override
    public final JSONObject serialize(LoggingComponent component, Object obj) {
        return toJson(component, (ShapeDrawableModel) obj);
    }

    public final ShapeDrawableModel parseFields(LoggingComponent component, ShapeDrawableModel modelFrom, JSONObject jsonObject) {
        // The flag is read once and applied to all three fields.
        boolean strictModeEnabled = component.isEnabled();
        DataWrapper wrapper = WidgetUtils.toWrapper(component);

        // Color goes through a color parser, a type check and a validator, and falls back to the
        // template's color.
        JsonField color = ResourceUtils2.readEnumOrDefault(
                wrapper,
                jsonObject,
                "color",
                CurrencyTypeAdapter.colorParser,
                strictModeEnabled,
                modelFrom != null ? modelFrom.color : null,
                AnnotationUtils.colorType,
                ContinuationChecks.validator
        );

        JsonField shape = ResourceUtils2.readFieldOrDefault(
                wrapper,
                jsonObject,
                "shape",
                strictModeEnabled,
                (modelFrom != null) ? modelFrom.shape : null,
                this.styleFactory.shapeConverter
        );

        // Stroke is read lazily by name and falls back to the template's stroke.
        JsonField stroke = ResourceUtils2.readNamedLazyOrDefault(
                wrapper,
                jsonObject,
                "stroke",
                strictModeEnabled,
                modelFrom != null ? modelFrom.stroke : null,
                this.styleFactory.strokeConverter
        );

        ShapeDrawableModel model = new ShapeDrawableModel();
        model.color = color;
        model.shape = shape;
        model.stroke = stroke;
        Logger6.log();

        return model;
    }

    public final JSONObject toJson(LoggingComponent component, ShapeDrawableModel model) {
        JSONObject json = new JSONObject();
        ResourceUtils2.writeColorValue(model.color, component, "color", AnnotationUtils.colorToString, json);
        ResourceUtils2.writeLazyValue(component, json, "shape", model.shape, this.styleFactory.shapeConverter);
        ResourceUtils2.writeLazyValue(component, json, "stroke", model.stroke, this.styleFactory.strokeConverter);
        // The type key always holds shape_drawable.
        Launcher2.writeValue(component, json, "type", "shape_drawable");
        return json;
    }
}
