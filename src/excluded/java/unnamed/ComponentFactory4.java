/*
 * Builds a filter node from JSON by choosing a parser according to the concrete template subtype
 * it receives. deserialize casts its context argument to a filter template and hands off to
 * resolve. resolve tests that template against five subtypes in turn and asks the matching parser,
 * held lazily in the shared template context, to resolve the template's value against the data. It
 * then wraps the parsed result in the node type that belongs to that subtype.
 */
package unnamed;

import org.json.JSONObject;

public final class ComponentFactory4 implements JsonDeserializer2 {
    /**
     * Must be set before resolve runs, because each of the five branches reads its parser from
     * this context.
     */
    public TemplateContext context;

    @Override
    public final Object deserialize(LoggingComponent loggingComponent, JsonContext jsonContext, JSONObject data) {
        return resolve(loggingComponent, (FilterTemplate) jsonContext, data);
    }

    /**
     * If the template matches none of the five subtypes, the no-match reporter is called, and null
     * is returned if that call comes back.
     */
    public final FilterNode resolve(LoggingComponent component, FilterTemplate parent, JSONObject data) {
        FilterNode node;
        TemplateContext p = this.context;
        if (parent instanceof SourceTemplate) {
            SourceData b = ((SourceParser) p.sourceParser.getValue()).resolve(component, ((SourceTemplate) parent).value, data);
            node = new SourceWrapper6(b);
        } else if (parent instanceof ValueTemplate) {
            ValueData b2 = ((ValueParser) p.valueParser.getValue()).resolve(component, ((ValueTemplate) parent).value, data);
            node = new ValueWrapper(b2);
        } else if (parent instanceof ItemTemplate) {
            ItemData b3 = ((ItemParser) p.itemParser.getValue()).resolve(component, ((ItemTemplate) parent).value, data);
            node = new ItemWrapper(b3);
        } else if (parent instanceof ContentTemplate) {
            ContentParser contentParser = (ContentParser) p.contentParser.getValue();
            ContentTemplateData templateData = ((ContentTemplate) parent).value;
            ContentData b4 = ContentParser.resolve(component, templateData, data);
            node = new ContentWrapper(b4);
        } else if (parent instanceof StateTemplate) {
            StateData b5 = ((StateParser) p.stateParser.getValue()).resolve(component, ((StateTemplate) parent).getValue(), data);
            node = new StateWrapper2(b5);
        } else {
            ErrorReporter3.noWhenBranchMatched();
            node = null;
        }
        return node;
    }
}
