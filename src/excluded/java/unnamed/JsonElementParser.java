/*
 * Decodes one JsonValue into a SharedDataBase subtype chosen by a byte fixed at construction.
 * tryParse switches on kind. Most cases give the value to the AbstractJsonSerializer, with a
 * KSerializer built from a ModelDescriptor or ActionSpec or taken from a generated serializer
 * INSTANCE. Cases 7 and 11 first inspect the JSON tree directly. Kinds without a case fall back to
 * parseObjectMap, which flattens an object to its primitive entries. getJsonKey and
 * getSharedDataParserType only return two public string fields that nothing in this class assigns.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

/**
 * kind selects one shared-data shape per JSON key. Failures either throw, return null, or log and
 * return null, depending on the case.
 */
public final class JsonElementParser extends SharedDataParser {
    /**
     * Returned as is by getJsonKey.
     */
    public String jsonKey;
    /**
     * Returned as is by getSharedDataParserType.
     */
    public String parserType;
    /**
     * Set once in the constructor, so a given instance always parses the same shape.
     */
    public final byte kind;

    @Override
    public final SharedDataBase tryParse(AbstractJsonSerializer serializer, JsonValue jsonValue) {
        SharedDataBase sharedDataBase;

        // Cases 0, 1, 6, 8, 12, 13, 14 and 16 let decoding errors propagate to the caller.
        switch (this.kind) {
            case 0:
                // Every value must itself be an object. The map keeps the source key order.
                Map objectContent = JsonTypeResolver.toObject(jsonValue).content;
                // The new map is pre-sized from the source entry count, because each source entry
                // produces exactly one output entry.
                int capacity = CapacityMath.mapCapacity(objectContent.size());
                Map objectMap = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) objectContent.entrySet()) {
                    objectMap.put(entry.getKey(), JsonTypeResolver.toObject((JsonValue) entry.getValue()));
                }
                return new ObjectMapSharedData(objectMap);
            // Decodes to a Map whose value serializer for ActionData is looked up in the
            // serializer's own module. It differs from case 14 only in the wrapper,
            // ActionMapSharedData here.
            case 1:
                SerializerRegistry serializersModule = serializer.serializersModule;
                ActionTypes keyType = ActionTypes.INSTANCE;
                ClassRef classReference = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                KSerializer p = JobFactory.serializerFor(serializersModule, classReference);
                return new ActionMapSharedData((Map) serializer.decodeElement(new ModelDescriptor(keyType, p), jsonValue));
            // Cases 2, 3 and 4 catch only SerializationError and log it before returning null. Any
            // other exception still propagates.
            case 2:
                try {
                    BlockSharedData.Companion.serializer();
                    sharedDataBase = (SharedDataBase) serializer.decodeElement(BlockSharedDataSerializer.INSTANCE, jsonValue);
                } catch (SerializationError ignored) {
                    // The logger is called with no argument, so the caught error itself is not
                    // recorded.
                    AudioLogger.logFailure();
                    sharedDataBase = null;
                }
                return sharedDataBase;
            case 3:
                try {
                    CardSharedData.Companion.serializer();
                    sharedDataBase = (SharedDataBase) serializer.decodeElement(CardSharedDataSerializer.INSTANCE, jsonValue);
                } catch (SerializationError ignored) {
                    AudioLogger.logFailure();
                    sharedDataBase = null;
                }
                return sharedDataBase;
            case 4:
                try {
                    FeedSharedData.Companion.serializer();
                    sharedDataBase = (SharedDataBase) serializer.decodeElement(FeedSharedDataSerializer.INSTANCE, jsonValue);
                } catch (SerializationError ignored) {
                    AudioLogger.logFailure();
                    sharedDataBase = null;
                }
                return sharedDataBase;
            // Unlike the other guarded cases, this one catches every Exception and logs nothing.
            // The decoded EntryPayload is wrapped rather than returned directly.
            case 5:
                try {
                    EntryPayload payload = (EntryPayload) serializer.decodeElement((KSerializer) EntryPayload.Companion.serializer(), jsonValue);
                    sharedDataBase = new EntrySharedData(payload);
                } catch (Exception ignored) {
                    sharedDataBase = null;
                }
                return sharedDataBase;
            // Uses the whole value as a primitive. For example, "abc" gives
            // StringIdSharedData("abc"), whereas case 7 needs {"msid":"abc"} to produce the same
            // result.
            case 6:
                return new StringIdSharedData(JsonTypeResolver.toPrimitive(jsonValue).getContent());
            case 7:
                // A missing msid, a non-object input, or a non-primitive msid all give null.
                JsonObjectValue objectValue = jsonValue instanceof JsonObjectValue ? (JsonObjectValue) jsonValue : null;
                JsonValue msidValue = objectValue != null ? (JsonValue) objectValue.get("msid") : null;
                JsonType msidPrimitive = msidValue instanceof JsonType ? (JsonType) msidValue : null;
                String msid = msidPrimitive != null ? JsonTypeResolver.contentOrNull(msidPrimitive) : null;
                StringIdSharedData idData = msid != null ? new StringIdSharedData(msid) : null;
                return idData;
            case 8:
                ActionTypes stringType = ActionTypes.INSTANCE;
                // Decodes to a Map whose key and value both use the same ActionTypes serializer.
                StringMapSharedData stringMapData = new StringMapSharedData((Map) serializer.decodeElement(new ModelDescriptor(stringType, stringType), jsonValue));
                return stringMapData;
            // Cases 9, 10 and 15 catch only SerializationError and return null without logging.
            case 9:
                try {
                    MordaActionsSharedData.Companion.getClass();
                    sharedDataBase = (SharedDataBase) serializer.decodeElement(MordaActionsSharedDataSerializer.INSTANCE, jsonValue);
                } catch (SerializationError ignored) {
                    sharedDataBase = null;
                }
                return sharedDataBase;
            case 10:
                try {
                    PanelSharedData.Companion.serializer();
                    sharedDataBase = (PanelSharedData) serializer.decodeElement(PanelSharedDataSerializer.INSTANCE, jsonValue);
                } catch (SerializationError ignored) {
                    sharedDataBase = null;
                }
                return sharedDataBase;
            case 11:
                // Input that is not an array skips the emptiness check and goes straight to
                // decoding. For example, [] gives null, while a non-empty array becomes
                // AciListSharedData.
                JsonArrayValue arrayValue = jsonValue instanceof JsonArrayValue ? (JsonArrayValue) jsonValue : null;
                // An empty array returns null rather than an empty list.
                if (arrayValue != null && arrayValue.content.size() == 0) {
                    return null;
                }
                ClassRef aciReference = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AbstractAci.class);
                // The element serializer for AbstractAci is resolved from the serializer's module,
                // as ActionData is in cases 1 and 14.
                KSerializer aciSerializer = JobFactory.serializerFor(serializer.serializersModule, aciReference);
                return new AciListSharedData((List) serializer.decodeElement(new ActionSpec(aciSerializer, (byte) 0), jsonValue));
            case 12:
                ActionTypes elementType = ActionTypes.INSTANCE;
                ActionSpec listSerializer = new ActionSpec(elementType, (byte) 0);
                // Map values decode as lists built by ActionSpec over the same ActionTypes
                // serializer that is used for the keys. Turning the map into shared data is left
                // to ComposingUtils.toSharedData.
                return ComposingUtils.toSharedData((Map) serializer.decodeElement(new ModelDescriptor(elementType, listSerializer), jsonValue));
            case 13:
                ActionTypes mapKeyType = ActionTypes.INSTANCE;
                JsonObjectValue.Companion.serializer();
                JsonObjectValueSerializer jsonObjectSerializer = JsonObjectValueSerializer.INSTANCE;
                // Each map value is kept as a JsonObjectValue tree and is not decoded further
                // before wrapping in MergeableMap.
                return new MergeableMap((Map) serializer.decodeElement(new ModelDescriptor(mapKeyType, jsonObjectSerializer), jsonValue));
            case 14:
                SerializerRegistry actionsModule = serializer.serializersModule;
                ActionTypes actionKeyType = ActionTypes.INSTANCE;
                ClassRef actionReference = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                KSerializer actionSerializer = JobFactory.serializerFor(actionsModule, actionReference);
                return new KeyedActionsSharedData((Map) serializer.decodeElement(new ModelDescriptor(actionKeyType, actionSerializer), jsonValue));
            case 15:
                try {
                    SystemBarsSharedData.Companion.serializer();
                    sharedDataBase = (SharedDataBase) serializer.decodeElement(SystemBarsSharedDataSerializer.INSTANCE, jsonValue);
                } catch (SerializationError ignored) {
                    sharedDataBase = null;
                }
                return sharedDataBase;
            case 16:
                ActionTypes deviceKeyType = ActionTypes.INSTANCE;
                WifiDevice.Companion.serializer();
                WifiDeviceSerializer wifiDeviceSerializer = WifiDeviceSerializer.INSTANCE;
                // Map values decode as WifiDevice through its generated serializer.
                return new WifiDevicesSharedData((Map) serializer.decodeElement(new ModelDescriptor(deviceKeyType, wifiDeviceSerializer), jsonValue));
        }

        // Kinds above 16 fall back to a flat map. Any exception there yields null.
        try {
            // Any kind outside 0 to 16, including negative byte values, reaches this fallback. A
            // non-object input throws inside parseObjectMap and is turned into null here.
            return parseObjectMap(jsonValue);
        } catch (Exception exception) {
            String message = exception.getMessage();
        }
        return null;
    }

    /**
     * Keeps only entries whose value is a JsonType, in source order. Example: {"a":"x","b":{}}
     * gives {a=x}.
     */
    public static ExtraValue parseObjectMap(JsonValue rawValue) {
        // The input must be an object. Anything else throws out of this method to the caller.
        JsonObjectValue objectValue = JsonTypeResolver.toObject(rawValue);
        LinkedHashMap primitiveEntries = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) objectValue.content.entrySet()) {
            // Nested objects, arrays and any other non-JsonType values are dropped at this point.
            if (((JsonValue) entry.getValue()) instanceof JsonType) {
                primitiveEntries.put(entry.getKey(), entry.getValue());
            }
        }
        // Sized from the count of kept entries, not all entries.
        Map linkedHashMap = new LinkedHashMap(CapacityMath.mapCapacity(primitiveEntries.size()));
        for (Map.Entry primitiveEntry : (Set<Map.Entry>) primitiveEntries.entrySet()) {
            // Stores the primitive's content in place of the JsonType wrapper, so the resulting
            // map holds plain values.
            linkedHashMap.put(primitiveEntry.getKey(), ((JsonType) primitiveEntry.getValue()).getContent());
        }
        return new ExtraValue(linkedHashMap);
    }

    @Override
    public final String getJsonKey() {
        return this.jsonKey;
    }

    @Override
    public final String getSharedDataParserType() {
        return this.parserType;
    }

    /**
     * Only kind is set here; jsonKey and parserType stay unset by this constructor.
     */
    public JsonElementParser(byte b) {
        super();
        this.kind = b;
    }
}
