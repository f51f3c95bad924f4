/*
 * Converts a point template with two fields between JSON and its in-memory form. parse reads "x"
 * and "y" through the field parser from the shared template context, with validation switched on
 * by the logging component's enabled flag. serialize writes the same two keys back with that same
 * parser, so output from one method can be read by the other.
 */
package unnamed;

import org.json.JSONObject;

public final class PointSerializer implements JsonParserContract, JsonSerializer {
    public final TemplateContext a;

    public PointSerializer(TemplateContext context) {
        this.a = context;
    }

    @Override
    public final JsonContext parse(LoggingComponent loggingComponent, JSONObject json) {
        boolean validate = loggingComponent.isEnabled();
        DataWrapper wrapper = WidgetUtils.toWrapper(loggingComponent);
        TemplateContext templateContext = this.a;
        // Both fields go through the same field parser, so x and y share one parsing rule.
        JsonField xField = ResourceUtils2.readField(wrapper, json, "x", validate, null, templateContext.fieldParser);
        JsonField yField = ResourceUtils2.readField(wrapper, json, "y", validate, null, templateContext.fieldParser);
        PointValue point = new PointValue();
        point.x = xField;
        point.y = yField;
        Logger6.mark();
        return point;
    }

    @Override
    public final JSONObject serialize(LoggingComponent component, Object value) {
        // The value has to be a PointValue; any other type fails here with a ClassCastException.
        PointValue point = (PointValue) value;
        JSONObject json = new JSONObject();
        JsonField jsonField = point.x;
        LazyValue lazyValue = this.a.fieldParser;
        ResourceUtils2.writeLazyValue(component, json, "x", jsonField, lazyValue);
        ResourceUtils2.writeLazyValue(component, json, "y", point.y, lazyValue);
        return json;
    }
}
