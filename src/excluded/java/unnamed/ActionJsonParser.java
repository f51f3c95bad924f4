/*
 * Converts action objects between JSON and typed ActionValue subclasses for five kinds: offset,
 * index, start, end and item_id. parse reads the JSON "type" string and resolves it either
 * directly or through an ActionValue stored under that name in the context's store. It then hands
 * the JSON and any stored data to the matching parser taken from the shared TemplateContext and
 * wraps the result in the kind's value class. serializeAction dispatches on the value's subclass
 * the same way, so a new kind must be added to both directions together.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionJsonParser implements JsonParserContract, JsonDeserializer2 {
    /**
     * Source of the five per-kind parsers; each use reads its holder with getValue() instead of
     * keeping the parser in this class.
     */
    public final TemplateContext dependencies;

    public ActionJsonParser(TemplateContext templateContext) {
        this.dependencies = templateContext;
    }

    @Override
    public final Object parse(LoggingComponent context, JSONObject json) {
        String type;
        Object obj;
        String type2 = Launcher2.readType(json);
        // When the type string names a stored entry that is an ActionValue, that entry's class,
        // not the string, decides the kind, and its data becomes the base the new value is parsed
        // over.
        JsonContext jsonContext = context.getStore().get(type2);
        ActionValue actionValue = jsonContext instanceof ActionValue ? (ActionValue) jsonContext : null;
        if (actionValue != null) {
            if (actionValue instanceof OffsetValue) {
                type = "offset";
            } else if (actionValue instanceof IndexValue) {
                type = "index";
            } else if (actionValue instanceof StartValue) {
                type = "start";
            } else if (actionValue instanceof EndValue) {
                type = "end";
            } else if (actionValue instanceof ItemIdValue) {
                type = "item_id";
            } else {
                ErrorReporter3.report();
                return null;
            }
        } else {
            type = type2;
        }
        // The case constants are the String hash codes of the five kind names; each case still
        // checks equals, so a different string with the same hash falls through to the type error.
        switch (type.hashCode()) {
            case -1019779949:
                if (type.equals("offset")) {
                    OffsetParser offsetParser = (OffsetParser) this.dependencies.offsetParser.getValue();
                    if (actionValue != null) {
                        obj = actionValue.getValue();
                    } else {
                        obj = null;
                    }
                    OffsetData offsetData = (OffsetData) obj;
                    // getClass() on the fetched parser throws NullPointerException if the holder
                    // gave null, before any parsing starts.
                    offsetParser.getClass();
                    // Fields come from json, with the stored offset data as the base, or null when
                    // the type string did not name a stored entry.
                    OffsetData offsetData2 = OffsetParser.parse(context, offsetData, json);
                    OffsetValue offsetValue = new OffsetValue();
                    offsetValue.data = offsetData2;
                    ActionValue OffsetValue = offsetValue;
                    Logger6.log();
                    return OffsetValue;
                }
                break;
            case 100571:
                if (type.equals("end")) {
                    EndParser endParser = (EndParser) this.dependencies.endParser.getValue();
                    if (actionValue != null) {
                        obj = actionValue.getValue();
                    } else {
                        obj = null;
                    }
                    EndEvent endEvent = (EndEvent) obj;
                    endParser.getClass();
                    // The end action holds only a fresh EndEvent; no field of the JSON is read for
                    // it.
                    EndEvent endEvent2 = new EndEvent();
                    EndValue endValue = new EndValue();
                    endValue.event = endEvent2;
                    ActionValue EndValue = endValue;
                    Logger6.log();
                    return EndValue;
                }
                break;
            case 100346066:
                if (type.equals("index")) {
                    IndexParser indexParser = (IndexParser) this.dependencies.indexParser.getValue();
                    if (actionValue != null) {
                        obj = actionValue.getValue();
                    } else {
                        obj = null;
                    }
                    IndexData indexData = (IndexData) obj;
                    indexParser.getClass();
                    IndexData indexData2 = IndexParser.parse(context, indexData, json);
                    IndexValue indexValue = new IndexValue();
                    indexValue.data = indexData2;
                    ActionValue IndexValue = indexValue;
                    Logger6.log();
                    return IndexValue;
                }
                break;
            case 109757538:
                if (type.equals("start")) {
                    StartParser startParser = (StartParser) this.dependencies.startParser.getValue();
                    if (actionValue != null) {
                        obj = actionValue.getValue();
                    } else {
                        obj = null;
                    }
                    StartData startData = (StartData) obj;
                    startParser.getClass();
                    // The start action holds only a fresh StartData; no JSON field is read for it,
                    // unlike offset and index.
                    StartData startData2 = new StartData();
                    StartValue startValue = new StartValue();
                    startValue.data = startData2;
                    ActionValue StartValue = startValue;
                    Logger6.log();
                    return StartValue;
                }
                break;
            case 2116204999:
                if (type.equals("item_id")) {
                    ItemIdParser itemIdParser = (ItemIdParser) this.dependencies.itemIdParser.getValue();
                    ItemIdData itemIdData = (ItemIdData) (actionValue != null ? actionValue.getValue() : null);
                    itemIdParser.getClass();
                    // The stored template's field, when there is one, is the fallback passed to
                    // readResolvedOrDefault for the "value" property, read through a wrapped
                    // environment with CurrencyTypeAdapter.PRESET_KEY and the context's enabled
                    // flag.
                    boolean enabled = context.isEnabled();
                    LoggingComponent environment = WidgetUtils.toWrapper(context);
                    ExtrasKey2 presetExtrasKey = CurrencyTypeAdapter.PRESET_KEY;
                    JsonField field = null;
                    if (itemIdData != null) {
                        field = itemIdData.field;
                    }
                    JsonField b = ResourceUtils2.readResolvedOrDefault(environment, json, "value", presetExtrasKey, enabled, field);
                    ItemIdData itemIdData2 = new ItemIdData();
                    itemIdData2.field = b;
                    Logger6.log();
                    ItemIdValue itemIdValue = new ItemIdValue();
                    itemIdValue.data = itemIdData2;
                    ActionValue ItemIdValue = itemIdValue;
                    Logger6.log();
                    return ItemIdValue;
                }
                break;
        }
        // Reached only when no stored ActionValue matched and the raw string is none of the five
        // kinds, so type2 equals type here.
        throw ParseErrors.typeError(json, "type", type2);
    }

    @Override
    public final JSONObject serialize(LoggingComponent context, Object obj) {
        // Casts without a check, so an argument that is not an ActionValue throws
        // ClassCastException.
        return serializeAction(context, (ActionValue) obj);
    }

    /**
     * Offset, index and item_id delegate to their parser's static serialize; start and end have no
     * fields and write only their "type" string.
     */
    public final JSONObject serializeAction(LoggingComponent context, ActionValue action) {
        if (action instanceof OffsetValue) {
            OffsetParser offsetParser = (OffsetParser) this.dependencies.offsetParser.getValue();
            OffsetData data = ((OffsetValue) action).data;
            offsetParser.getClass();
            return OffsetParser.serialize(context, data);
        } else if (action instanceof IndexValue) {
            IndexParser indexParser = (IndexParser) this.dependencies.indexParser.getValue();
            IndexData data2 = ((IndexValue) action).data;
            indexParser.getClass();
            return IndexParser.serialize(context, data2);
        } else if (action instanceof StartValue) {
            ((StartParser) this.dependencies.startParser.getValue()).getClass();
            JSONObject json = new JSONObject();
            Launcher2.writeString(context, json, "type", "start");
            return json;
        } else if (action instanceof EndValue) {
            ((EndParser) this.dependencies.endParser.getValue()).getClass();
            JSONObject json2 = new JSONObject();
            Launcher2.writeString(context, json2, "type", "end");
            return json2;
        } else if (action instanceof ItemIdValue) {
            ItemIdParser itemIdParser = (ItemIdParser) this.dependencies.itemIdParser.getValue();
            ItemIdData data3 = ((ItemIdValue) action).data;
            itemIdParser.getClass();
            return ItemIdParser.serialize(context, data3);
        } else {
            // An unrecognised subclass is reported and produces null instead of a JSON object.
            ErrorReporter3.report();
            return null;
        }
    }
}
