/*
 * Parses a dimension value from JSON, made of an optional unit expression and a value field read
 * through CurrencyTypeAdapter.CONVERTER.
 */
package unnamed;

import org.json.JSONObject;

public final class UnitValueParser implements JsonDeserializer2 {
	public static DimensionValue parse(JsonContext context, DimensionValueTemplate template, JSONObject jSONObject) {
		ExpressionValue unit = CommonUtils.readOptionalField(context, template.unit, jSONObject, "unit", DimensionDefaults.UNIT_TYPE, DimensionUnit.PARSER, DimensionDefaults.UNIT_DEFAULT);
		// A null result from readOptionalField is replaced by DimensionDefaults.UNIT_DEFAULT.
		if (unit == null) {
			unit = DimensionDefaults.UNIT_DEFAULT;
		}
		return new DimensionValue(unit, CommonUtils.readField(context, template.value, jSONObject, "value", CurrencyTypeAdapter.CONVERTER, IntegerSchema.TYPE));
	}

	@Override
	public final Object deserialize(JsonContext jsonContext, JsonTemplate template, JSONObject jSONObject) {
		// The template is cast, so a template of another type throws ClassCastException.
		return parse(jsonContext, (DimensionValueTemplate) template, jSONObject);
	}
}
