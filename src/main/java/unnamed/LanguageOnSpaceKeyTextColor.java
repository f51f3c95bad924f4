package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The colour of the language name on the space key of the keyboard style: one long (ARGB) that
 * LanguageOnSpaceKeyTextColorSerializer writes inline.
 */
@kotlinx.serialization.Serializable
public final class LanguageOnSpaceKeyTextColor {
    /** The child serializer of the value: the long one. */
    public static final KSerializer[] SERIALIZERS = {new kotlinx.serialization.ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class), kotlinx.serialization.internal.LongSerializer.INSTANCE, new KSerializer[0])};
    public long value;
}
