package unnamed;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class TumblerViewUncheckedColor {
    public static final KSerializer[] $childSerializers;
    public static final UncheckedColorCompanion Companion;
    public long value;

    static {
        Companion = new UncheckedColorCompanion();
        // There is one child serializer, for the long value field.
        $childSerializers = new KSerializer[]{new SerializerDescriptor(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), sot.a, new KSerializer[0])};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TumblerViewUncheckedColor)) {
            return false;
        }
        return this.value == ((TumblerViewUncheckedColor) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.value, "TumblerViewUncheckedColor(value=", ")");
    }
}
