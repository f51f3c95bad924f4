package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The selected background colour of the more-keys popup's params: one long (ARGB) that
 * MoreKeysSelectedBackgroundColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class MoreKeysSelectedBackgroundColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] CHILD_SERIALIZERS = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
