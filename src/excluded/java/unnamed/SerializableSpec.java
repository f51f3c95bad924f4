/*
 * Marker interface serialized by SpecSerializer, exposing the shared SpecCompanion instance as
 * Companion.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = SpecSerializer.class)
public interface SerializableSpec {
    SpecCompanion Companion = SpecCompanion.INSTANCE;
}
