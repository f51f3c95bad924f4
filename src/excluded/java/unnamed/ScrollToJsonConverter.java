/*
 * Converts a scroll_to action template between JSON and ScrollToTemplate objects. parseTemplate
 * starts a parse with no parent, and parseScrollTo reads the animated, destination, duration and
 * id fields, each falling back to the matching field of a parent template when one is given.
 * serializeScrollTo writes the same four fields plus a constant type. The destination field goes
 * through the scrollDestination converter held by the parent context in both directions.
 */
package unnamed;

import org.json.JSONObject;

public final class ScrollToJsonConverter
    implements JsonParserContract, JsonSerializer {

    public final TemplateContext parent;

    public ScrollToJsonConverter(TemplateContext parent) {
        this.parent = parent;
    }

    @Override
    public final JsonContext parseTemplate(LoggingComponent context, JSONObject json) {
        return this.parseScrollTo(context, null, json);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object obj) {
        ScrollToTemplate value = (ScrollToTemplate) obj;
        return this.serializeScrollTo(context, value);
    }

    public final ScrollToTemplate parseScrollTo(LoggingComponent context, ScrollToTemplate parent, JSONObject json) {
        // The context's overriding flag is passed unchanged to every field reader below.
        boolean parseOnly = context.isOverriding();
        DataWrapper componentMap = WidgetUtils.componentsOf(context);

        JsonField animatedField = ResourceUtils2.readField(
            componentMap,
            json,
            "animated",
            CurrencyTypeAdapter.booleanType,
            parseOnly,
            parent != null ? parent.animated : null,
            IntegerSchema.animatedValidator,
            FieldConverters.booleanConverter
        );
        // destination is a nested template, so it is read with the scrollDestination converter
        // instead of a value type, validator and converter.
        JsonField destField = ResourceUtils2.readTemplateField(
            componentMap,
            json,
            "destination",
            parseOnly,
            parent != null ? parent.destination : null,
            this.parent.scrollDestination
        );
        JsonField durField = ResourceUtils2.readField(
            componentMap,
            json,
            "duration",
            CurrencyTypeAdapter.integerType,
            parseOnly,
            parent != null ? parent.duration : null,
            IntegerSchema.durationValidator,
            ScrollToConverters.durationConverter
        );
        JsonField idField = ResourceUtils2.readStringField(
            componentMap,
            json,
            "id",
            CurrencyTypeAdapter.stringType,
            parseOnly,
            parent != null ? parent.id : null
        );
        ScrollToTemplate result = new ScrollToTemplate();
        result.animated = animatedField;
        result.destination = destField;
        result.duration = durField;
        result.id = idField;

        Logger8.report();
        return result;
    }

    public final JSONObject serializeScrollTo(LoggingComponent context, ScrollToTemplate value) {
        JSONObject json = new JSONObject();
        ResourceUtils2.writeField(context, json, "animated", value.animated);
        ResourceUtils2.writeTemplateField(context, json, "destination", value.destination, this.parent.scrollDestination);
        ResourceUtils2.writeField(context, json, "duration", value.duration);
        ResourceUtils2.writeField(context, json, "id", value.id);
        // type is not stored in the template, so every serialized object gets the constant
        // scroll_to written here.
        Launcher2.writeConstant(context, json, "type", "scroll_to");
        return json;
    }
}
