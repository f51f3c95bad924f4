/*
 * Multimap whose per-key collections come from CollectionFactory in mode 2, with custom Java
 * serialization. writeObject hands the entries to MultimapSerialization. readObject expects a key
 * count, then for each key the key, a value count and that many values.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public final class SerializableListMultimap extends MapBackedMultimap {
    private static final long serialVersionUID = 0;
    public transient byte mode = 2;

    public SerializableListMultimap() {
        super(ClientMap.withCapacity(12));
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // mode is transient, and this class's field initializer does not run on deserialization.
        // It must be restored before any collection is created, or collections would be built with
        // mode 0.
        this.mode = (byte) 2;
        int keyCount = objectInputStream.readInt();
        // A fresh map replaces whatever defaultReadObject left, before any entries are added.
        setBackingMap(ClientMap.withCapacity(12));
        for (int i = 0; i < keyCount; i++) {
            // Values are added in stream order to the collection returned for each key.
            Collection valueCollection = collectionFor(objectInputStream.readObject());
            int valueCount = objectInputStream.readInt();
            for (int j = 0; j < valueCount; j++) {
                valueCollection.add(objectInputStream.readObject());
            }
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        MultimapSerialization.writeMultimap(this, objectOutputStream);
    }

    @Override
    public final Collection createCollection() {
        return CollectionFactory.create(this.mode);
    }
}
