/*
 * Converts transitions to and from JSON for a template context. Reading dispatches on the JSON
 * type: slide and overlap use their built-in parsers. Any other type is looked up in the store's
 * templates and parsed through the item dispatcher if it resolves to a transition template.
 * Writing supports only slide and overlap transitions.
 */
package unnamed;

import org.json.JSONObject;

public final class TransitionSerializer implements JsonSerializer, JsonDeserializer2 {
    public final TemplateContext host;

    public TransitionSerializer(TemplateContext templateContext) {
        this.host = templateContext;
    }

    @Override
    public final Object deserialize(LoggingComponent store, JSONObject json) {
        String type = Launcher2.readType(json);
        boolean isSlide = type.equals("slide");
        TemplateContext templateContext = this.host;
        if (isSlide) {
            ((SlideTransitionParser) templateContext.slideTransitionParser.getValue()).getClass();
            return new SlideTransition(SlideTransitionParser.parse(store, json));
        }
        if (type.equals("overlap")) {
            ((OverlapTransitionParser) templateContext.overlapTransitionParser.getValue()).getClass();
            return new OverlapTransition(OverlapTransitionParser.parse(store, json));
        }
        // A custom type must resolve in the store to a TransitionTemplate. Any other or missing
        // entry ends in an invalid-value error for the type field.
        JsonContext context = store.getStore().lookup(type, json);
        TransitionTemplate template = context instanceof TransitionTemplate ? (TransitionTemplate) context : null;
        if (template != null) {
            return ((ItemParserDispatcher) templateContext.itemParserDispatcher.getValue()).parseItem(store, template, json);
        }
        throw ParseErrors.invalidValue(json, "type", type);
    }

    @Override
    public final JSONObject serialize(LoggingComponent store, Object value) {
        // Casts to Transition, so values of any other type fail with ClassCastException.
        return toJson(store, (Transition) value);
    }

    public final JSONObject toJson(LoggingComponent store, Transition transition) {
        boolean isSlide = transition instanceof SlideTransition;
        TemplateContext templateContext = this.host;
        if (isSlide) {
            SlideTransitionParser slideParser = (SlideTransitionParser) templateContext.slideTransitionParser.getValue();
            SlideTransitionData value = ((SlideTransition) transition).data;
            slideParser.getClass();
            return SlideTransitionParser.serialize(store, value);
        }
        if (transition instanceof OverlapTransition) {
            OverlapTransitionParser overlapParser = (OverlapTransitionParser) templateContext.overlapTransitionParser.getValue();
            OverlapTransitionData value2 = ((OverlapTransition) transition).data;
            overlapParser.getClass();
            return OverlapTransitionParser.serialize(store, value2);
        }
        // Any transition other than slide or overlap cannot be written and reaches this error
        // path.
        ErrorReporter3.throwNoWhenBranch();
        return null;
    }
}
