/*
 * A byte sequence backed directly by a byte array, with a starting offset of 0 and a size equal to
 * the array length. The constructor keeps the caller's array without copying, so later writes to
 * that array change this object's contents. equals compares with any ByteData by size first, then
 * by content, and uses the cached hash field only to reject early.
 */
package unnamed;

public class ByteArrayData extends LeafByteData {
    private static final long serialVersionUID = 1L;
    public final byte[] bytes;

    public ByteArrayData(byte[] data) {
        hash = 0;
        // Fails with a NullPointerException on a null array, before bytes is assigned.
        data.getClass();
        this.bytes = data;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof ByteData)) {
                return false;
            } else if (this.size() != ((ByteData) obj).size()) {
                return false;
            } else if (this.size() == 0) {
                return true;
            } else if (obj instanceof ByteArrayData) {
                ByteArrayData other = (ByteArrayData) obj;
                int selfHash = this.hash;
                int otherHash = other.hash;
                // A zero hash means it has not been computed yet
                if (selfHash == 0 || otherHash == 0 || selfHash == otherHash) {
                    int size = this.size();
                    if (size > other.size()) {
                        SizeChecks.lengthTooLarge(size, this.size());
                        return false;
                    } else if (size > other.size()) {
                        StringBuilder sb = TextUtils2.builderOf(size,
                            "Ran off end of other: 0, ", ", ");
                        Logger7.appendEnd(other.size(), sb);
                        return false;
                    } else {
                        // Compare byte contents
                        byte[] otherBytes = other.bytes;
                        int end = getOffset() + size;
                        int selfIndex = getOffset();
                        int otherIndex = other.getOffset();
                        // Walks both arrays in step from their offsets; for example, [1,2,3]
                        // against [1,2,4] stops at the third byte and returns false.
                        for (int i = selfIndex; i < end; i++) {
                            if (this.bytes[i] != otherBytes[otherIndex]) {
                                return false;
                            }
                            otherIndex++;
                        }
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                // Other ByteData kinds decide equality themselves.
                return obj.equals(this);
            }
        } else {
            return true;
        }
    }

    @Override
    public void copyTo(int length, byte[] dest) {
        // Copies the first length bytes to the start of dest; a length larger than either array
        // throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, dest, 0, length);
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    /**
     * The comparison in equals starts reading both arrays from this index.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
