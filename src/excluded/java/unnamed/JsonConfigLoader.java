/*
 * Parses a JSON object of templates into a map keyed by template name. The map starts from the
 * templates already held in the shared state, and each newly parsed entry is added to it.
 * collectDependencies supplies the names to parse, each with a set, and they are walked in that
 * map's insertion order. Each entry is parsed in an environment that sees the growing result map,
 * so later entries can use earlier ones. A DivParseException in one entry is logged under its name
 * and skipped. Any other exception ends the loop and is logged, and the partial result is still
 * returned.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class JsonConfigLoader implements TemplateParsingContext {

    public final SharedStateHolder cacheStore;
    public final ParseLogger logger;

    /**
     * This is the same object as cacheStore, since both are assigned from the one constructor
     * argument.
     */
    public final SharedStateHolder resultCache;
    public final FloatValidator converter;

    public JsonConfigLoader(ParseLogger parseLogger) {
        // With no shared state given, a fresh one is built, so templates start empty for this
        // loader.
        this(parseLogger, new SharedStateHolder(new ExponentialBackoff(), new JitterConfig((byte) 14)));
    }

    public JsonConfigLoader(ParseLogger parseLogger, SharedStateHolder sharedStateHolder) {
        this.logger = parseLogger;
        this.cacheStore = sharedStateHolder;
        this.resultCache = sharedStateHolder;
        this.converter = new FloatValidator((byte) 23);
    }

    public final void loadFromJson(JSONObject cacheJson) {
        // The parse result already contains the previously cached templates copied in at the
        // start, so updateTemplates receives the full set, not only the new entries.
        ArrayMap parsedTemplates = parseJson(cacheJson).templates;
        this.cacheStore.updateTemplates(parsedTemplates);
    }

    @Override
    public final TemplateSource getTemplates() {
        return this.resultCache;
    }

    public final ParseResult parseJson(JSONObject jsonObject) {
        ParseLogger parseLogger = this.logger;
        ArrayMap resultTemplates = new ArrayMap(0);

        SimpleArrayMap nonEmptyErrors = new ArrayMap(0);
        try {
            LinkedHashMap tempMap = AudioLogger.collectDependencies(this, jsonObject);

            // The cast expects the shared holder's delegate to be an ExponentialBackoff, as the
            // default constructor builds it. Any other delegate type throws a ClassCastException,
            // which is caught below and leaves an empty result.
            ExponentialBackoff exponentialBackoff = (ExponentialBackoff) this.cacheStore.delegate;
            ArrayMap sourceMap = exponentialBackoff.entries;
            resultTemplates.putAll(sourceMap);
            // This wraps resultTemplates itself, not a copy, so each entry put below becomes
            // visible to the environments of later entries.
            ExponentialBackoff exponentialBackoff2 = new ExponentialBackoff((byte) 2);
            exponentialBackoff2.entries = resultTemplates;

            Logger8.mark();
            Iterator iterator = tempMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String tagName = (String) entry.getKey();
                Set errorsList = (Set) entry.getValue();

                try {
                    TemplateLogContext logContext = new TemplateLogContext();
                    logContext.logger = parseLogger;
                    logContext.templateId = tagName;

                    Logger8.mark();

                    TemplateEnvironment environment = new TemplateEnvironment();
                    environment.templates = exponentialBackoff2;
                    environment.logger = logContext;

                    Logger8.mark();

                    FloatValidator floatValidator = this.converter;
                    // A missing or non-object value throws here. Unless that exception is a
                    // DivParseException, it reaches the outer catch and stops the remaining
                    // entries.
                    JSONObject jSONObject1 = jsonObject.getJSONObject(tagName);
                    floatValidator.getClass();

                    Object valueOf = ((TemplateEntryParser) AppGraph.instance.templateParser.getValue())
                            .parse(environment, jSONObject1);
                    // Putting by name overwrites any cached template of the same name.
                    resultTemplates.put(tagName, valueOf);
                    if (!((Collection) errorsList).isEmpty()) {
                        nonEmptyErrors.put(tagName, errorsList);
                    }
                } catch (DivParseException divParseException) {
                    // The failure is logged under the template's name, and the loop moves on to
                    // the next entry.
                    parseLogger.logTemplateError(tagName, divParseException);
                }
            }
        } catch (Exception exception2) {
            parseLogger.logError(exception2);
        }

        ParseResult result = new ParseResult();
        result.templates = resultTemplates;
        Logger8.mark();

        return result;
    }

    @Override
    public final ParseLogger getLogger() {
        return this.logger;
    }
}
