/*
 * Turns a template and its JSON into an action result. deserialize casts the template to
 * JsonConvertible3 and passes it to resolveAction. resolveAction picks the primary or secondary
 * resolver from the shared TemplateContext, based on the action's concrete type, and wraps that
 * resolver's output in the matching result type.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionResolverAdapter implements JsonDeserializer2 {

    public final TemplateContext component;

    public ActionResolverAdapter(TemplateContext component) {
        this.component = component;
    }

    @Override
    public final Object deserialize(LoggingComponent logger, TemplateEntity template, JSONObject json) {
        // The cast throws ClassCastException for any template that is not a JsonConvertible3.
        return resolveAction(logger, (JsonConvertible3) template, json);
    }

    public final ActionResult resolveAction(LoggingComponent logger, JsonConvertible3 action, JSONObject json) {
        // Primary actions are checked first, and each resolver is fetched from the context on
        // every call. Any other action type is reported through ErrorReporter3 and yields null.
        if (action instanceof PrimaryAction) {
            PrimaryResolver handler = (PrimaryResolver) this.component.primaryResolver.getValue();
            return new PrimaryResult(handler.resolve(logger, ((PrimaryAction) action).action, json));
        }
        if (action instanceof SecondaryAction) {
            SecondaryResolver handler2 = (SecondaryResolver) this.component.secondaryResolver.getValue();
            return new SecondaryResult(handler2.resolve(logger, ((SecondaryAction) action).action, json));
        }
        ErrorReporter3.report();
        return null;
    }
}
