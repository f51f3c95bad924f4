package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableClass
public final class ScrollableSuggestsTextColor {
    /**
     * One child serializer, for the long value.
     */
    public static final KSerializer[] $childSerializers;
    public static final LongValueCompanion Companion;
    public long value;

    static {
        LongValueCompanion longValueCompanion = new LongValueCompanion();
        Companion = longValueCompanion;
        SerializerDescriptor inlineSerializer = new SerializerDescriptor(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongValueSerializer.INSTANCE, new KSerializer[0]);
        $childSerializers = new KSerializer[]{inlineSerializer};
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on value; two instances holding 5 are equal.
        long j = this.value;
        return (obj instanceof ScrollableSuggestsTextColor) && j == ((ScrollableSuggestsTextColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.value, "ScrollableSuggestsTextColor(value=", ")");
    }
}
