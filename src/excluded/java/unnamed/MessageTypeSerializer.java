/*
 * Picks the concrete serializer for a polymorphic JSON message by reading the string in the
 * object's "type" field. The types "generative", "instruct" and "navigation" each map to their own
 * serializer. A missing or unrecognised type is passed to ErrorReporter3, and then null is
 * returned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MessageTypeSerializer extends ContentBasedSerializer {

    /**
     * Shared instance bound to the Kotlin class of Codable.
     */
    public static final MessageTypeSerializer SERIALIZER = new MessageTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Codable.class));

    public MessageTypeSerializer(KClassRef2 kClassRef2) {
        super(kClassRef2);
    }

    @Override
    public final KSerializer findSerializer(JsonValue jsonValue) {
        JsonValue typeValue = (JsonValue) JsonTypeResolver.asObject(jsonValue).get("type");
        // When the object has no "type" key, a stays null and the switch is skipped.
        String a = typeValue != null ? JsonTypeResolver.asPrimitive(typeValue).getContent() : null;
        if (a != null) {
            // The switch matches on the hash first, and each case then confirms with equals. A
            // different string that shares one of these hashes breaks out of the switch and is
            // reported.
            switch (a.hashCode()) {
                case 305703400:
                    if (a.equals("generative")) {
                        return (KSerializer) GenerativeMessage.INSTANCE.serializer();
                    }
                    break;
                case 555641146:
                    if (a.equals("instruct")) {
                        return (KSerializer) InstructMessage.INSTANCE.serializer();
                    }
                    break;
                case 1862666772:
                    if (a.equals("navigation")) {
                        NavigationMessage.Companion.serializer();
                        return NavigationMessageSerializer.INSTANCE;
                    }
                    break;
            }
        }
        // This is reached for a null type or an unmatched type. If reportFailure returns normally,
        // the caller gets null.
        ErrorReporter3.reportFailure(StringFormat.concat("No serializer found for type ", a));
        return null;
    }
}
