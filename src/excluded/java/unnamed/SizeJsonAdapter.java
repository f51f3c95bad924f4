/*
 * Converts size values between JSON and three built-in forms, percentage, fixed and wrap_content,
 * plus any template that resolves to a size. parse reads the "type" field, hands known types to
 * parsers fetched through the template context's getValue, and otherwise looks the type up among
 * the context's templates. serializeSize runs the same mapping in reverse by runtime class.
 */
package unnamed;

import org.json.JSONObject;

public final class SizeJsonAdapter implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext provider;

    public SizeJsonAdapter(TemplateContext templateContext) {
        this.provider = templateContext;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject data) {
        String type = Launcher2.readType(data);
        int hashCode = type.hashCode();
        TemplateContext templateContext = this.provider;
        // Each hash check is confirmed by equals, so a type that matches no literal, hash
        // collisions included, falls through to the template lookup below.
        if (hashCode != -921832806) {
            if (hashCode != 97445748) {
                if (hashCode == 343327108 && type.equals("wrap_content")) {
                    WrapContentFactory wrapContentFactory = (WrapContentFactory) templateContext.wrapContentFactory.getValue();
                    wrapContentFactory.getClass();
                    // wrap_content reads no fields from data; the factory is only checked for null
                    // through getClass before a fresh spec is built.
                    WrapContentSpec wrapContentSpec = new WrapContentSpec();
                    return new WrapContentSizeValue(wrapContentSpec);
                }
            } else if (type.equals("fixed")) {
                FixedSize fixedSize = ((FixedSizeParser) templateContext.fixedSizeParser.getValue()).parse(context, data);
                return new FixedSizeValue(fixedSize);
            }
        } else if (type.equals("percentage")) {
            PercentageSize percentageSize = ((PercentageSizeParser) templateContext.percentageSizeParser.getValue()).parse(context, data);
            return new PercentageSizeValue(percentageSize);
        }
        // Any other type must name a template that resolves to a SizeTemplate; a missing or
        // differently typed template raises an invalid-value error on "type".
        JsonTemplate deserialize = context.getTemplates().resolve(type, data);
        SizeTemplate sizeTemplate = deserialize instanceof SizeTemplate ? (SizeTemplate) deserialize : null;
        if (sizeTemplate == null) {
            throw ParseErrors.invalidValue(data, "type", type);
        }
        return ((SizeTemplateResolver) templateContext.sizeTemplateResolver.getValue()).resolve(context, sizeTemplate, data);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        return serializeSize(context, (SizeValue) value);
    }

    /**
     * Picks the parser by the value's runtime class; a value of none of the three forms reaches
     * unreachable() and yields null.
     */
    public final JSONObject serializeSize(LoggingComponent context, SizeValue value) {
        boolean z = value instanceof PercentageSizeValue;
        TemplateContext templateContext = this.provider;
        if (z) {
            return ((PercentageSizeParser) templateContext.percentageSizeParser.getValue()).serialize(context, ((PercentageSizeValue) value).value);
        }
        if (value instanceof FixedSizeValue) {
            return ((FixedSizeParser) templateContext.fixedSizeParser.getValue()).serialize(context, ((FixedSizeValue) value).value);
        }
        if (value instanceof WrapContentSizeValue) {
            ((WrapContentFactory) templateContext.wrapContentFactory.getValue()).getClass();
            JSONObject jsonObject = new JSONObject();
            // wrap_content is written as a lone "type" field, which parse turns back into a fresh
            // spec.
            Launcher2.writeValue(context, jsonObject, "type", "wrap_content");
            return jsonObject;
        }
        ErrorReporter3.unreachable();
        return null;
    }
}
