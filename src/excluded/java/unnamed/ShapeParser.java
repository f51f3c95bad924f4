/*
 * Converts shape descriptions between JSON and ShapeValue objects. For the three built-in kinds,
 * parse reads the type field, hands the object to the matching lazily obtained sub-parser and
 * wraps the result. Any other type is looked up as a template in the context's store and resolved;
 * an unknown type raises an invalid-value error. serializeTyped goes the other way, unwrapping the
 * value and delegating to the same sub-parser.
 */
package unnamed;

import org.json.JSONObject;

public final class ShapeParser implements EntityParser, EntitySerializer {
    public final TemplateContext component;

    public ShapeParser(TemplateContext component) {
        this.component = component;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject obj) {
        String type = Launcher2.readType(obj);
        TemplateContext p = this.component;
        // Switching on the hash code and confirming with equals picks the branch. A hash match
        // with a different string breaks out to the template lookup, as does any unmatched type.
        switch (type.hashCode()) {
            case -795203165:
                if (type.equals("animated"))
                    return new AnimatedShape(((AnimatedShapeParser) p.animatedShapeParser.getValue()).parse(context, obj));
                break;
            case 89650992:
                if (type.equals("gradient"))
                    return new GradientShape(((GradientShapeParser) p.gradientParser.getValue()).parse(context, obj));
                break;
            case 1881846096:
                if (type.equals("radial_gradient"))
                    return new RadialGradientShape(((RadialGradientShapeParser) p.radialGradientParser.getValue()).parse(context, obj));
                break;
        }
        // Only a ShapeTemplate is accepted; any other kind of entry found for the type is treated
        // like no entry and leads to the error below.
        JsonContext c = context.getStore().find(type, obj);
        ShapeTemplate template = c instanceof ShapeTemplate ? (ShapeTemplate) c : null;
        if (template != null) {
            return ((ShapeTemplateResolver) p.shapeTemplateResolver.getValue()).resolve(context, template, obj);
        }
        throw ParseErrors.invalidValue(obj, "type", type);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return serializeTyped(context, (ShapeValue) value);
    }

    public final JSONObject serializeTyped(LoggingComponent context, ShapeValue value) {
        TemplateContext p = this.component;
        if (value instanceof GradientShape)
            return ((GradientShapeParser) p.gradientParser.getValue()).serializeTyped(context, ((GradientShape) value).value);
        if (value instanceof RadialGradientShape)
            return ((RadialGradientShapeParser) p.radialGradientParser.getValue()).serializeTyped(context, ((RadialGradientShape) value).value);
        if (value instanceof AnimatedShape)
            return ((AnimatedShapeParser) p.animatedShapeParser.getValue()).serializeTyped(context, ((AnimatedShape) value).value);
        // A value of none of the three wrapper types reaches ErrorReporter3 and null is returned.
        // serialize casts its argument to ShapeValue first, so a non-shape value fails there with
        // a ClassCastException.
        ErrorReporter3.reportUnexpected();
        return null;
    }
}
