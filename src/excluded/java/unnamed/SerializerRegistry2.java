package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

/**
 * Holds four static lookup tables, built once when the class loads. Each request goes to the
 * nullable or the non-null table according to its boolean flag.
 */
public abstract class SerializerRegistry2 {
    public static final SerializerMap serializers = Registries.serializerMap(new HitFilter((byte) 23));
    public static final SerializerMap nullableSerializers = Registries.serializerMap(new HitFilter((byte) 24));
    public static final DeserializerFactory deserializers = Registries.deserializerFactory(new JsonParsingFunction((byte) 27));
    public static final DeserializerFactory nullableDeserializers = Registries.deserializerFactory(new JsonParsingFunction((byte) 28));

    public static final KSerializer getSerializer(FieldType type, boolean z) {
        if (z) {
            return nullableSerializers.get(type);
        }
        // Whatever the map returns is passed through, including null for a type it does not know.
        KSerializer kSerializer = serializers.get(type);
        return kSerializer != null ? kSerializer : null;
    }

    public static final Object deserialize(FieldType type, ArrayList jsonReader, boolean z) {
        if (z) {
            // The ArrayList goes unchanged to the chosen factory as its reader argument.
            return nullableDeserializers.create(type, jsonReader);
        }
        return deserializers.create(type, jsonReader);
    }
}
