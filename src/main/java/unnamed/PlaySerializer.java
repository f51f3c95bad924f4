/*
 * Serializes PlayAction as an empty structure named play. serialize opens and closes the structure
 * without writing fields, and deserialize accepts only a structure that ends at once, returning a
 * new PlayAction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlaySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Singleton; the descriptor below refers to it, and declaration order makes sure INSTANCE is
     * set first.
     */
    public static final PlaySerializer INSTANCE = new PlaySerializer();
    /**
     * An element count of zero means the descriptor has no fields, so the child and type-parameter
     * serializer arrays are both empty.
     */
    private static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("play", INSTANCE, 0);

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        // An index of -1 means the structure ended. Because no field exists, any other index is
        // reported through ErrorReporter3.reportUnknownIndex.
        int indexOf = composite.decodeElementIndex(descriptor);
        if (indexOf == -1) {
            composite.endStructure(descriptor);
            // endStructure is called only on this path, before the new action is returned.
            return new PlayAction();
        }
        ErrorReporter3.reportUnknownIndex(indexOf);
        // Null is returned only if reportUnknownIndex returns normally.
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast rejects anything but a PlayAction with ClassCastException before any output is
        // written.
        PlayAction action = (PlayAction)obj;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        PlayActionCompanion companion = PlayAction.Companion;
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
