package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TumblerUncheckedCircleColor {
    public static final Companion Companion = new Companion();
    public static final KSerializer[] childSerializers = {new SerializerDescriptor(ClassRefs.kotlinClass(long.class), ColorAsLongSerializer.INSTANCE, new KSerializer[0])};
    public long value;

    @Override
    public final boolean equals(Object obj) {
        long value = this.value;
        return (obj instanceof TumblerUncheckedCircleColor) && value == ((TumblerUncheckedCircleColor) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormat.concat(this.value, "TumblerViewUncheckedCircleColor(value=", ")");
    }
}
