/*
 * Converts background JSON objects into ContentItem3 values and back, choosing the branch from the
 * "type" string. Solid and cloud backgrounds go to their own serializers, which are fetched
 * through holders on the shared TemplateContext, and the results are wrapped in SolidBackground or
 * CloudBackground. Any other type is looked up as a template in the logging component's store and
 * passed to the background template resolver. Serialization covers only the solid and cloud
 * wrappers.
 */
package unnamed;

import org.json.JSONObject;

public final class BackgroundParser implements JsonParserContract, JsonDeserializer2 {
    public final TemplateContext context;

    public BackgroundParser(TemplateContext component) {
        this.context = component;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject data) {
        String type = JsonUtils.readType(data);
        ContentItem3 reader;
        if (type.equals("solid")) {
            ((SolidBackgroundSerializer) this.context.solidBackgroundSerializer.getValue()).getClass();
            // The getValue().getClass() call just above makes a null serializer throw
            // NullPointerException before this static parse runs. The serializer instance itself
            // is not used for parsing.
            CacheKey5 r = SolidBackgroundSerializer.parse(context, data);
            reader = new SolidBackground(r);
        } else if (type.equals("cloud")) {
            CloudBackgroundData r2 = ((CloudBackgroundSerializer) this.context.cloudBackgroundSerializer.getValue()).parse(context, data);
            reader = new CloudBackground(r2);
        } else {
            // Any other type has to be a registered background template.
            JsonContext itemReader = context.getStore().findTemplate(type, data);
            BackgroundTemplate typedItemReader;
            // A null lookup result also fails this instanceof test. So an unknown type and a
            // template of some other kind both end in the invalid-value error for "type".
            if (itemReader instanceof BackgroundTemplate) {
                typedItemReader = (BackgroundTemplate) itemReader;
            } else {
                typedItemReader = null;
            }

            if (typedItemReader == null) {
                throw ParseErrors.invalidValue(data, "type", type);
            } else {
                reader = ((BackgroundTemplateResolver) this.context.backgroundTemplateResolver.getValue()).resolve(context, typedItemReader, data);
            }
        }
        return reader;
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object value) {
        // The cast throws ClassCastException for any value that is not a ContentItem3.
        ContentItem3 item = (ContentItem3) value;
        return serializeBackground(context, item);
    }

    public final JSONObject serializeBackground(LoggingComponent context, ContentItem3 value) {
        if (value instanceof SolidBackground) {
            SolidBackgroundSerializer serializer = (SolidBackgroundSerializer) this.context.solidBackgroundSerializer.getValue();
            CacheKey5 background = ((SolidBackground) value).value;
            serializer.getClass();
            return SolidBackgroundSerializer.serialize(context, background);
        }
        if (value instanceof CloudBackground) {
            return ((CloudBackgroundSerializer) this.context.cloudBackgroundSerializer.getValue()).serialize(context, ((CloudBackground) value).value);
        }
        // Any ContentItem3 other than the two wrappers reaches this call. The null return after it
        // is reached only if throwNoBranch returns normally.
        ErrorReporter3.throwNoBranch();
        return null;
    }
}
