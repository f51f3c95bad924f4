package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The checked colour of a quick-settings tumbler's style: one long (ARGB) that
 * TumblerCheckedColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class TumblerCheckedColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
