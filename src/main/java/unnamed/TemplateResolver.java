package unnamed;

import org.json.JSONObject;

/** Turns a JSON object, read against a template, into the element it describes. */
public interface TemplateResolver {
    Object resolve(LoggingComponent logger, JsonContext template, JSONObject json);
}
