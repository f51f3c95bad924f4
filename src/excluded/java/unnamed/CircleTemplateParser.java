/*
 * Builds a circle shape from a JSON object by reading both centers, the color map, the colors and
 * the radius through SharedUtils2 helpers. Each read uses the template's value, the parsers and
 * resolvers held in the shared TemplateContext, and fixed CircleDefaults. parse is the untyped
 * entry point: it casts the context to CircleTemplate and hands off to parseCircle, so any other
 * context type fails with ClassCastException.
 */
package unnamed;

import org.json.JSONObject;

public final class CircleTemplateParser implements JsonDeserializer2 {
    public final TemplateContext templates;

    public CircleTemplateParser(TemplateContext templates) {
        this.templates = templates;
    }

    @Override
    public final Object parse(LoggingComponent environment, JsonContext context, JSONObject raw) {
        return parseCircle(environment, (CircleTemplate) context, raw);
    }

    public final CircleShape parseCircle(LoggingComponent environment, CircleTemplate context, JSONObject raw) {
        CircleCenter u2hVar = (CircleCenter) SharedUtils2.readJsonObjectValue(environment, context.centerX, raw, "center_x", this.templates.centerParser, this.templates.centerResolver);
        if (u2hVar == null) {
            u2hVar = CircleDefaults.CENTER_X;
        }
        CircleCenter u2hVar2 = (CircleCenter) SharedUtils2.readJsonObjectValue(environment, context.centerY, raw, "center_y", this.templates.centerParser, this.templates.centerResolver);
        if (u2hVar2 == null) {
            u2hVar2 = CircleDefaults.CENTER_Y;
        }
        CircleRadius radius;
        // Colors and the color map get their defaults through the helper's last argument, while
        // the radius, like both centers above, is read as a plain object and replaced here when
        // the helper yields null.
        return new CircleShape(u2hVar, u2hVar2, SharedUtils2.readJsonColorMap(environment, context.colorMap, raw, this.templates.colorMapParser, this.templates.colorMapResolver, CircleDefaults.COLOR_MAP), SharedUtils2.readJsonColors(environment, context.colors, raw, ValueValidators.COLORS, CircleDefaults.COLORS), (radius = (CircleRadius) SharedUtils2.readJsonObjectValue(environment, context.radius, raw, "radius", this.templates.radiusParser, this.templates.radiusResolver)) == null ? CircleDefaults.RADIUS : radius);
    }
}
