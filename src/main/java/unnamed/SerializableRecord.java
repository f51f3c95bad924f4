/*
 * Carries a record for kotlinx serialization with five fields. lazySerializers has one slot per
 * field, and only the fifth, entries, gets a serializer, built lazily.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

@kotlinx.serialization.Serializable
public final class SerializableRecord {
    public static final RecordCompanion Companion = new RecordCompanion();
    public static final Lazy[] lazySerializers = {null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 20))};
    public String name;
    public boolean flag;
    public String description;
    public RecordDetails details;
    public List entries;
}
