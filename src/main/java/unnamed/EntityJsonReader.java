package unnamed;

import org.json.JSONObject;

/**
 * Reads one JSON-described element from its JSON object, under the name deserialize
 * (RegexPatternJsonParser, TransitionJsonParser); JsonParserContract is the same read named parse.
 */
public interface EntityJsonReader {
    Object deserialize(LoggingComponent context, JSONObject data);
}
