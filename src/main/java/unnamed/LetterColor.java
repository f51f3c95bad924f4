package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The letter colour of a keyboard button's style: one long (ARGB) that LetterColorSerializer writes
 * inline.
 */
@kotlinx.serialization.Serializable
public final class LetterColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] serializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
