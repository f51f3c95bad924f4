/*
 * Reads a state entry from JSON: a required state_id string and an optional temporary boolean
 * expression.
 */
package unnamed;

import org.json.JSONObject;

public final class StateJsonParser implements JsonDeserializer2 {
    public static StateData parseState(LoggingComponent component, StateTemplate type, JSONObject json) {
        ValueExtractor defaultTemporary;
        ValueExtractor temporary;
        // defaultTemporary is assigned while the arguments are evaluated, before the ternary reads
        // it, so a null result falls back to StateDefaults.temporaryDefault.
        return new StateData(AnnotationUtils.readField(component, type.stateId, json, "state_id", CurrencyTypeAdapter.stringType),
                (temporary = AnnotationUtils.readOptionalExpression(component, type.temporary, json, "temporary", CurrencyTypeAdapter.booleanType, IntegerSchema.toBoolean, defaultTemporary = StateDefaults.temporaryDefault)) != null ? temporary : defaultTemporary);
    }

    @Override
    public final Object parse(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject jSONObject) {
        // The context must be a StateTemplate or the cast throws.
        return parseState(loggingComponent, (StateTemplate) jsonContext, jSONObject);
    }
}
