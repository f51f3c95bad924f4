/*
 * Encodes a key made of an index, four digest-length byte parts and a serialized tree state into
 * one byte array. toByteArray lays out the fixed-size fields first and appends the Java-serialized
 * treeState after them. Both methods lock on the instance so the index and parts are read
 * together; getEncoded re-enters the same monitor, which Java allows.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class BdsPrivateKey extends DigestKeyParameters implements EncodableKey {
    public byte[] fourthPart;
    public byte[] secondPart;
    public byte[] thirdPart;
    public volatile long index;
    public byte[] firstPart;
    public TreeParameters parameters;
    public volatile BdsState treeState;

    public final byte[] toByteArray() {
        byte[] objectData;
        synchronized (this) {
            int digestSize = parameters.digestParams.digestSize;
            // The index takes height rounded up to whole bytes: height 10 gives 2 bytes, height 20
            // gives 3.
            int indexSize = (parameters.height + 7) / 8;
            int secondOffset = indexSize + digestSize;
            int thirdOffset = secondOffset + digestSize;
            int fourthOffset = thirdOffset + digestSize;
            // Length is indexSize plus four digests; with digestSize 32 and height 10 the offsets
            // are 2, 34, 66 and 98, for 130 bytes in total.
            byte[] bytes = new byte[digestSize + fourthOffset];
            ByteUtils.copyInto(0, bytes, ByteUtils.toBytes(indexSize, index));
            ByteUtils.copyInto(indexSize, bytes, this.firstPart);
            ByteUtils.copyInto(secondOffset, bytes, this.secondPart);
            ByteUtils.copyInto(thirdOffset, bytes, this.thirdPart);
            ByteUtils.copyInto(fourthOffset, bytes, this.fourthPart);
            try {
                // treeState is volatile, so it is read once into a local before writing.
                BdsState state = treeState;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(state);
                objectOutputStream.flush();
                objectData = byteArrayOutputStream.toByteArray();
                if (objectData == null) {
                    objectData = ArrayUtils.copy(bytes);
                } else {
                    // The fixed fields come first and the serialized state follows, so a reader
                    // needs the parameters to know where the state begins.
                    byte[] ret = new byte[objectData.length + bytes.length];
                    System.arraycopy(bytes, 0, ret, 0, bytes.length);
                    System.arraycopy(objectData, 0, ret, bytes.length, objectData.length);
                    objectData = ret;
                }
            } catch (IOException e) {
                // Any IOException from serialization surfaces as an unchecked
                // IllegalStateException that keeps the original as its cause.
                throw new IllegalStateException("error serializing bds state: " + e.getMessage(), e);
            }
        }
        return objectData;
    }

    @Override
    public final byte[] getEncoded() {
        byte[] encoded;
        synchronized (this) {
            encoded = toByteArray();
        }
        return encoded;
    }

    public BdsPrivateKey(String digestName) {
        super(digestName);
    }
}
