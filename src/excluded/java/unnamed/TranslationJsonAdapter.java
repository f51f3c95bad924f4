/*
 * Parses translation JSON into a fixed or a percentage translation and writes it back. When "type"
 * names a stored Translation template, the template's class chooses the parser and its data is
 * passed as parent data to that parser's parse. Without a template, the type must be one of the
 * two literal names, or parsing fails. Serialization picks the parser from the value's runtime
 * class.
 */
package unnamed;

import org.json.JSONObject;

public final class TranslationJsonAdapter implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext provider;

    public TranslationJsonAdapter(TemplateContext templateContext) {
        this.provider = templateContext;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject data) {
        String type = Launcher2.readType(data);
        // A template found under this name overrides the type string, so a name bound to a
        // FixedTranslation is parsed as "translation-fixed" whatever it says.
        JsonTemplate deserialize = context.getTemplates().get(type);
        Translation template = deserialize instanceof Translation ? (Translation) deserialize : null;
        // Stays null when no template was found, so the parser gets no parent data.
        Object parent = null;
        if (template != null) {
            if (template instanceof FixedTranslation) {
                type = "translation-fixed";
            } else if (template instanceof PercentageTranslation) {
                type = "translation-percentage";
            } else {
                ErrorReporter3.unreachable();
                return null;
            }
        }
        boolean equals = type.equals("translation-fixed");
        TemplateContext templateContext = this.provider;
        Translation result;
        if (equals) {
            FixedTranslationParser fixedParser = (FixedTranslationParser) templateContext.fixedTranslationParser.getValue();
            if (template != null) {
                if (template instanceof FixedTranslation) {
                    parent = ((FixedTranslation) template).value;
                } else if (template instanceof PercentageTranslation) {
                    parent = ((PercentageTranslation) template).value;
                } else {
                    ErrorReporter3.unreachable();
                    return null;
                }
            }
            // Because the template's class already chose this branch, parent here is the
            // template's fixed data or null.
            FixedTranslationData parentData = (FixedTranslationData) parent;
            fixedParser.getClass();
            FixedTranslationData parsed = FixedTranslationParser.parse(context, parentData, data);
            FixedTranslation fixed = new FixedTranslation();
            result = fixed;
            fixed.value = parsed;
            Logger6.trace();
        } else if (type.equals("translation-percentage")) {
            PercentageTranslationParser percentageParser = (PercentageTranslationParser) templateContext.percentageTranslationParser.getValue();
            if (template != null) {
                if (template instanceof FixedTranslation) {
                    parent = ((FixedTranslation) template).value;
                } else if (template instanceof PercentageTranslation) {
                    parent = ((PercentageTranslation) template).value;
                } else {
                    ErrorReporter3.unreachable();
                    return null;
                }
            }
            // As in the fixed branch, parent is the template's percentage data or null.
            PercentageTranslationData parentData2 = (PercentageTranslationData) parent;
            percentageParser.getClass();
            PercentageTranslationData parsed2 = PercentageTranslationParser.parse(context, parentData2, data);
            PercentageTranslation percentage = new PercentageTranslation();
            result = percentage;
            percentage.value = parsed2;
            Logger6.trace();
        } else {
            // A type that names neither a template nor either literal fails with an invalid-value
            // error on "type".
            throw ParseErrors.invalidValue(data, "type", type);
        }
        return result;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return serializeTranslation(context, (Translation) value);
    }

    /**
     * Any class other than the two translations reaches unreachable() and yields null.
     */
    public final JSONObject serializeTranslation(LoggingComponent context, Translation value) {
        boolean z = value instanceof FixedTranslation;
        TemplateContext templateContext = this.provider;
        if (z) {
            FixedTranslationParser fixedParser = (FixedTranslationParser) templateContext.fixedTranslationParser.getValue();
            FixedTranslationData fixedValue = ((FixedTranslation) value).value;
            fixedParser.getClass();
            return FixedTranslationParser.serialize(context, fixedValue);
        }
        if (value instanceof PercentageTranslation) {
            PercentageTranslationParser percentageParser = (PercentageTranslationParser) templateContext.percentageTranslationParser.getValue();
            PercentageTranslationData percentageValue = ((PercentageTranslation) value).value;
            percentageParser.getClass();
            return PercentageTranslationParser.serialize(context, percentageValue);
        }
        ErrorReporter3.unreachable();
        return null;
    }
}
