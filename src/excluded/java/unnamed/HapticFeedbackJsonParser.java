/*
 * Converts a haptic action to and from JSON. Parsing reads an optional "feedback" expression
 * through a string converter and falls back to a default. Serializing writes the feedback back
 * with the reverse converter and adds type "haptic". The two interface methods only cast and
 * delegate to this static pair.
 */
package unnamed;

import org.json.JSONObject;

public final class HapticFeedbackJsonParser implements JsonParserContract, JsonSerializerContract {
    public static HapticAction parseHapticFeedback(LoggingComponent context, JSONObject json) {
        RowAccessor typeHelper = HapticFeedbackFields.FEEDBACK_TYPE_HELPER;
        TypeConverter converter = FeedbackConverters.FROM_STRING;
        ValueExtractor defaultFeedback = HapticFeedbackFields.FEEDBACK_DEFAULT;
        ValueExtractor value = JsonFields.readOptional(context, json, "feedback", typeHelper, converter, ContinuationChecks.DEFAULT, defaultFeedback);
        ValueExtractor feedback = value;
        // A null from readOptional is replaced by the same default that was passed into it.
        if (value == null) {
            feedback = defaultFeedback;
        }

        return new HapticAction(feedback);
    }

    public static JSONObject serializeHapticFeedback(LoggingComponent context, HapticAction component) {
        JSONObject json = new JSONObject();
        JsonFields.writeExpression(context, json, "feedback", component.feedback, FeedbackConverters.TO_STRING);
        // The type tag is stored as its own key next to the feedback.
        Launcher2.writeValue(context, json, "type", "haptic");
        return json;
    }

    @Override
    public final Object deserialize(LoggingComponent context, JSONObject json) {
        return parseHapticFeedback(context, json);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return serializeHapticFeedback(context, (HapticAction)value);
    }
}
