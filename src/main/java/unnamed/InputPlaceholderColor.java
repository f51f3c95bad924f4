package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The input placeholder colour of the keyboard style: one long (ARGB) that
 * InputPlaceholderColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class InputPlaceholderColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
