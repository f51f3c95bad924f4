/*
 * Message payload carrying raw bytes with value semantics. Equality, hash and text all follow the
 * array contents, not the array's identity.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryPayload implements MessagePayload {
    public final byte[] data;

    public BinaryPayload(byte[] bArr) {
        this.data = bArr;
    }

    public boolean equals(Object obj) {
        int i = 1;
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so any other type, or null, is unequal.
        if ((obj != null ? obj.getClass() : null) != BinaryPayload.class) {
            i = 0;
        }
        if (i == 0) {
            return false;
        }
        // Compares contents: two payloads holding separate arrays of {1, 2} are equal.
        return Arrays.equals(this.data, ((BinaryPayload) obj).data);
    }

    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    public String toString() {
        return StringFormat.concat("Binary(data=", Arrays.toString(this.data), ")");
    }
}
