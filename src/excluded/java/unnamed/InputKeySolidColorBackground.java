/*
 * Serializable key background that holds one color as a long, written under the serial name
 * InputKeyBackgroundSolidColor. Equality and hashing depend only on colorValue, so two instances
 * with the same color are interchangeable as map keys.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;

@SerialName2("InputKeyBackgroundSolidColor")
@kotlinx.serialization.Serializable
public final class InputKeySolidColorBackground extends BackgroundBase {
    public static final SerializerHolder20 Companion = new SerializerHolder20();
    public static final KSerializer[] $childSerializers;

    public long colorValue;

    static {
        // The child serializer for colorValue is a contextual serializer for the primitive long
        // class, with LongValueSerializer as its fallback and no type-argument serializers.
        ContextualSerializer serializerDescriptor = new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongValueSerializer.INSTANCE, new KSerializer[0]);
        $childSerializers = new KSerializer[] {serializerDescriptor};
    }

    public InputKeySolidColorBackground(long colorValue) {
        this.colorValue = colorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InputKeySolidColorBackground) && this.colorValue == ((InputKeySolidColorBackground) obj).colorValue;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.colorValue);
    }

    /**
     * Leaves colorValue at the Java default of 0.
     */
    public InputKeySolidColorBackground() {}
}
