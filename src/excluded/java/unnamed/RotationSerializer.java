/*
 * Converts rotation values to and from JSON objects with the keys "angle", "pivot_x", "pivot_y"
 * and "type". Reading takes the angle expression and falls back to shared defaults for each
 * missing pivot. Writing emits all three values plus the fixed type "rotation". Both pivots go
 * through the pivot component taken from the template context.
 */
package unnamed;

import org.json.JSONObject;

public final class RotationSerializer implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext parser;

    public RotationSerializer(TemplateContext templateContext) {
        this.parser = templateContext;
    }

    @Override
    public final RotationValue deserialize(LoggingComponent loggingComponent, JSONObject jSONObject) {
        LoggingComponent logger = loggingComponent;
        // The angle is checked by the converter, type helper and validator passed here, and unlike
        // the pivots it gets no fallback in this method.
        ValueExtractor readExpression = ExpressionParser.readExpression(logger, jSONObject, "angle", CurrencyTypeAdapter.converter, IntegerSchema.typeHelper, ContinuationChecks.validator);
        PivotComponent pivotComponent = this.parser.pivotComponent;
        Expression expression = (Expression) Launcher2.readOptional(logger, jSONObject, "pivot_x", pivotComponent);
        if (expression == null) {
            expression = RotationDefaults.pivotX;
        }
        Expression expression2 = (Expression) Launcher2.readOptional(logger, jSONObject, "pivot_y", pivotComponent);
        if (expression2 == null) {
            expression2 = RotationDefaults.pivotY;
        }
        // The constructor order is pivot x, pivot y, then angle.
        return new RotationValue(expression, expression2, readExpression);
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object obj) {
        // Any object that is not a RotationValue fails the cast with ClassCastException.
        return toJson(loggingComponent, (RotationValue) obj);
    }

    public final JSONObject toJson(LoggingComponent logger, RotationValue value) {
        JSONObject jSONObject = new JSONObject();
        ExpressionParser.writeExpression(logger, jSONObject, "angle", value.angle);
        Expression pivotX = value.pivotX;
        PivotComponent pivotComponent = this.parser.pivotComponent;
        Launcher2.writeOptional(logger, jSONObject, "pivot_x", pivotX, pivotComponent);
        Launcher2.writeOptional(logger, jSONObject, "pivot_y", value.pivotY, pivotComponent);
        Launcher2.writeString(logger, jSONObject, "type", "rotation");
        return jSONObject;
    }
}
