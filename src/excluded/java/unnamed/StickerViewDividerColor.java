package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Value type around one long: equals and hashCode use only value, so two instances holding the
 * same long are equal and hash alike.
 */
@SerialModel
public final class StickerViewDividerColor {
    public static final SerializerHolder13 Companion = new SerializerHolder13();
    public static final KSerializer[] childSerializers = {
            new ContextualTypeSerializer(ClassRefs.kotlinClass(long.class), LongValueSerializer.INSTANCE, new KSerializer[0])
    };
    public long value;

    @Override
    public boolean equals(Object other) {
        long current = this.value;
        if (other instanceof StickerViewDividerColor) {
            return current == ((StickerViewDividerColor) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return StringFormat.concat(value, "StickerViewDividerColor(value=", ")");
    }
}
