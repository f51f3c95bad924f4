package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The tab background colour of the GIF search preview's view params: one long (ARGB) that
 * TabBackgroundColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class TabBackgroundColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] SERIALIZERS = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
