/*
 * Converts pivot expressions between JSON objects and Expression values in both directions.
 * deserialize picks a branch from the data's type: the two built-in kinds go to their dedicated
 * static parsers and are wrapped in matching expression classes, and any other type is looked up
 * as a template and resolved. serializeValue reverses only the two built-in kinds. Parsers and the
 * template resolver come through getValue() on the shared TemplateContext.
 */
package unnamed;

import org.json.JSONObject;

public final class PivotJsonConverter implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext components;

    public PivotJsonConverter(TemplateContext components) {
        this.components = components;
    }

    @Override
    public final Object deserialize(LoggingComponent context, JSONObject data) {
        Expression pivot;
        String type = Launcher2.readType(data);
        boolean isFixed = type.equals("pivot-fixed");
        TemplateContext templateContext = this.components;
        if (isFixed) {
            // The parser instance is fetched and only null-checked through getClass(); the parsing
            // itself runs through the static method.
            templateContext.pivotFixedParser.getValue().getClass();
            pivot = new PivotFixedExpression(PivotFixedJsonParser.parse(context, data));
        } else if (type.equals("pivot-percentage")) {
            templateContext.pivotPercentageParser.getValue().getClass();
            pivot = new PivotPercentageExpression(PivotPercentageJsonParser.parse(context, data));
        } else {
            // Unknown types fall back to the context's templates; a null or non-pivot template
            // fails the instanceof test and throws an invalid-value error naming the "type" key.
            JsonContext template = context.getTemplates().find(type, data);
            PivotTemplate pivotTemplate = template instanceof PivotTemplate ? (PivotTemplate) template : null;
            if (pivotTemplate == null) {
                throw ParseErrors.invalidValue(data, "type", type);
            }
            pivot = templateContext.pivotTemplateResolver.getValue().resolve(context, pivotTemplate, data);
        }
        return pivot;
    }

    @Override
    public final JSONObject serialize(LoggingComponent loggingComponent, Object value) {
        return serializeValue(loggingComponent, (Expression) value);
    }

    /**
     * Only fixed and percentage expressions are turned back into JSON; any other Expression,
     * including one produced by a template resolver, reaches ErrorReporter3.noWhenBranchMatched().
     */
    public final JSONObject serializeValue(LoggingComponent loggingComponent, Expression value) {
        TemplateContext templateContext = this.components;
        if (value instanceof PivotFixedExpression) {
            PivotFixedJsonParser fixedParser = templateContext.pivotFixedParser.getValue();
            PivotFixed fixed = ((PivotFixedExpression) value).value;
            fixedParser.getClass();
            return PivotFixedJsonParser.toJson(loggingComponent, fixed);
        }
        if (value instanceof PivotPercentageExpression) {
            PivotPercentageJsonParser percentageParser = templateContext.pivotPercentageParser.getValue();
            PivotPercentage percentage = ((PivotPercentageExpression) value).value;
            percentageParser.getClass();
            return PivotPercentageJsonParser.toJson(loggingComponent, percentage);
        }
        ErrorReporter3.noWhenBranchMatched();
        return null;
    }
}
