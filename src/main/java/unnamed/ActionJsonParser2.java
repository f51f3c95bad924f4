package unnamed;

import org.json.JSONObject;

public final class ActionJsonParser2 implements TemplateResolver {

    @Override
    public final Object resolve(LoggingComponent logger, JsonContext combined, JSONObject json) {
        // The cast only checks the template's type.
        JsonContextImpl template = (JsonContextImpl) combined;
        // Ignores logger and json; each call returns a new ParsedAction.
        return new ParsedAction();
    }
}
