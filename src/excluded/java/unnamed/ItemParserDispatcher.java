/*
 * Resolves an item template against JSON data by its concrete type. Primary templates go to the
 * primary parser and secondary templates to the secondary parser, both taken from the template
 * context, and each result is wrapped in the matching parsed-item type. resolve is the
 * TemplateResolver entry point; it only casts the JSON context to ItemTemplate before delegating.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemParserDispatcher implements TemplateResolver {
    public final TemplateContext templateContext;

    public ItemParserDispatcher(TemplateContext templateContext) {
        this.templateContext = templateContext;
    }

    @Override
    public final Object resolve(LoggingComponent context, JsonContext jsonContext, JSONObject data) {
        return parseItem(context, (ItemTemplate) jsonContext, data);
    }

    public final ParsedItem parseItem(LoggingComponent context, ItemTemplate value, JSONObject data) {
        TemplateContext templateContext = this.templateContext;
        if (value instanceof PrimaryItemTemplate) {
            PrimaryItemParser primaryParser = (PrimaryItemParser) templateContext.primaryItemParser.getValue();
            PrimaryItemTemplateData primaryData = ((PrimaryItemTemplate) value).data;
            // getClass serves only as a null check on the fetched parser, since parse itself is
            // static.
            primaryParser.getClass();
            return new ParsedPrimaryItem(PrimaryItemParser.parse(context, primaryData, data));
        } else if (value instanceof SecondaryItemTemplate) {
            SecondaryItemParser secondaryParser = (SecondaryItemParser) templateContext.secondaryItemParser.getValue();
            SecondaryItemTemplateData secondaryData = ((SecondaryItemTemplate) value).data;
            secondaryParser.getClass();
            return new ParsedSecondaryItem(SecondaryItemParser.parse(context, secondaryData, data));
        } else {
            // Any other template type reports an unexpected branch and yields null.
            ErrorReporter3.unexpectedBranch();
            return null;
        }
    }
}
