/*
 * Converts repeat-count values between JSON and objects by their type string. The type "infinity"
 * maps to WindowData and "fixed" maps to FixedRepeatCount, in both directions. Any other type is
 * looked up as a template in the logging component's store and resolved through the count template
 * resolver. Each helper comes from a Kotlin Lazy on the shared TemplateContext, so it is created
 * on first access.
 */
package unnamed;

import org.json.JSONObject;

public final class ValueCodec2 implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext context;

    public ValueCodec2(TemplateContext templateContext) {
        this.context = templateContext;
    }

    @Override
    public final Object parse(LoggingComponent loggingComponent, JSONObject jSONObject) {
        String type = Launcher2.readType(jSONObject);
        if (type.equals("infinity")) {
            ((InfinityValueSerializer) this.context.infinityValueSerializer.getValue()).getClass();
            return new WindowData(new InfinityCountData());
        }
        if (type.equals("fixed")) {
            ((FixedValueJsonConverter) this.context.fixedValueJsonConverter.getValue()).getClass();
            FixedCountData fixedData = FixedValueJsonConverter.from(loggingComponent, jSONObject);
            return new FixedRepeatCount(fixedData);
        }
        // A template that is not a RepeatCountTemplate is treated like a missing one; both cases
        // end in the exception built by ParseErrors.invalidValue for the type field.
        JsonContext template = loggingComponent.getStore().findTemplate(type, jSONObject);
        RepeatCountTemplate countTemplate = (RepeatCountTemplate) (template instanceof RepeatCountTemplate ? template : null);
        if (countTemplate != null) {
            return ((CountTemplateResolver) this.context.countTemplateResolver.getValue()).resolve(loggingComponent, countTemplate, jSONObject);
        }
        throw ParseErrors.invalidValue(jSONObject, "type", type);
    }

    @Override
    public final JSONObject toJson(LoggingComponent loggingComponent, Object obj) {
        return serialize(loggingComponent, (RepeatCount) obj);
    }

    /**
     * Reverses parse for its two built-in types: WindowData is written by
     * InfinityValueSerializer.infinityJson, and FixedRepeatCount is written from its wrapped
     * FixedCountData.
     */
    public final JSONObject serialize(LoggingComponent loggingComponent, RepeatCount value) {
        JSONObject result = null;
        if (value instanceof WindowData) {
            ((InfinityValueSerializer) this.context.infinityValueSerializer.getValue()).getClass();
            result = InfinityValueSerializer.infinityJson(loggingComponent);
        } else if (value instanceof FixedRepeatCount) {
            FixedValueJsonConverter converter = (FixedValueJsonConverter) this.context.fixedValueJsonConverter.getValue();
            FixedCountData fixedData = ((FixedRepeatCount) value).value;
            converter.getClass();
            result = FixedValueJsonConverter.serializeFixedValue(loggingComponent, fixedData);
        } else {
            ErrorReporter3.throwNoWhenBranchMatched();
        }
        return result;
    }
}
