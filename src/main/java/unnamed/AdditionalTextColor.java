package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The additional text colour of the clipboard table's view params: one long (ARGB) that
 * AdditionalTextColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class AdditionalTextColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] serializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
