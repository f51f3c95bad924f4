/*
 * Encodes a collection of elements under tag 49, writing the total length of the children's
 * converted encodings before the children themselves. computeSize measures that length and caches
 * it in cachedSize, which the two element-taking constructors set to -1 so the first measurement
 * runs. Both writeTo and encodedLength rely on that cache.
 */
package unnamed;

import java.io.IOException;

public final class ArrayCodec extends AsnCollection {

    public int cachedSize;

    public ArrayCodec() {
        super();
    }

    public ArrayCodec(AsnVector items) {
        super(items);
        cachedSize = -1;
    }

    public ArrayCodec(boolean copyContents, DnValue[] items) {
        super(copyContents, items);
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(DataAdapter adapter, boolean encode) throws IOException {
        // The flag goes first, followed by the length and then the elements.
        adapter.writeFlag(49, encode);
        SequenceWriter writer = adapter.getWriter();
        DnValue[] itemsArray = this.elements;
        int size = itemsArray.length;
        int computeSize = this.cachedSize;

        // Small collections are converted once, so their total length is known before writing.
        if (computeSize < 0 && size <= 16) {
            // For example, three elements whose converted encodings are 5, 7 and 3 bytes long give
            // a size of 15, which is written before the three objects, and each element is
            // converted only once.
            AsnPrimitive[] readObjects = new AsnPrimitive[size];

            int readSerializedSize = 0;
            for (int index = 0; index < size; ++index) {
                AsnPrimitive object = itemsArray[index].toPrimitive().toDlObject();
                readObjects[index] = object;
                readSerializedSize += object.encodedLength(true);
            }

            // Caching here lets later encodedLength and computeSize calls skip the loop.
            this.cachedSize = readSerializedSize;
            adapter.writeInt(readSerializedSize);
            for (int index = 0; index < size; ++index) {
                writer.writeObject(readObjects[index]);
            }

            return;
        }

        // Larger collections, or any whose size is already cached, reuse computeSize and then
        // write each element's unconverted primitive.
        adapter.writeInt(computeSize());
        for (int index = 0; index < size; ++index) {
            writer.writeObject(itemsArray[index].toPrimitive());
        }
    }

    @Override
    public final int encodedLength(boolean encode) {
        return DataAdapter.computeSizeWithFlag(computeSize(), encode);
    }

    @Override
    public final AsnPrimitive toDlObject() {
        return this;
    }

    /**
     * Returns cachedSize when it is zero or more; otherwise it sums encodedLength(true) over every
     * element's converted form and stores the sum, so an empty collection caches 0.
     */
    public final int computeSize() {
        int computedSize;
        DnValue[] itemsArray = this.elements;
        computedSize = this.cachedSize;

        if (computedSize < 0) {
            int computedSizeInternal = 0;
            for (DnValue item : itemsArray) {
                AsnPrimitive dlObject = item.toPrimitive().toDlObject();
                computedSizeInternal += dlObject.encodedLength(true);
            }

            computedSize = computedSizeInternal;
            this.cachedSize = computedSizeInternal;
        }

        return computedSize;
    }
}
