package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableModel
public final class BackgroundColor {
    public static final PayloadCompanion2 Companion = new PayloadCompanion2();
    /**
     * Holds the single serializer, which is for the long value.
     */
    public static final KSerializer[] SERIALIZERS = {new SerializerDescriptor(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE, new KSerializer[0])};

    public long value;

    @Override
    public final boolean equals(Object obj) {
        long current = this.value;
        return (obj instanceof BackgroundColor) && current == ((BackgroundColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.concat(this.value, "BackgroundColor(value=", ")");
    }
}
