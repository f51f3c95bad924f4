package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The background colour of the translator view's input: one long (ARGB) that
 * TranslateViewInputBackgroundColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class TranslateViewInputBackgroundColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] CHILD_SERIALIZERS = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
