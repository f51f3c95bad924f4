/*
 * Tab group identifier wrapping a UUID, with equality and hashing by that UUID and a fixed binary
 * form. toByteArray writes a leading int 2 and then the UUID's two halves, 20 bytes in all.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class WebTabGroupId extends TabGroupId {
    public final UUID value;

    public WebTabGroupId(final UUID value) {
        this.value = value;
    }

    @Override
    public final byte[] toByteArray() {
        final UUID uuid = this.value;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            final byte[] byteArray;
            try {
                // DataOutputStream writes big-endian: 4 bytes for the int, then 8 each for the
                // most and least significant bits.
                dataOutputStream.writeInt(2);
                dataOutputStream.writeLong(uuid.getMostSignificantBits());
                dataOutputStream.writeLong(uuid.getLeastSignificantBits());
                dataOutputStream.flush();
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable t) {
                // Closes the stream without letting a close error replace the original failure,
                // which is then rethrown.
                kotlin.io.CloseableKt.closeFinally(dataOutputStream, t);
                throw t;
            }
            dataOutputStream.close();
            return byteArray;
        } catch (IOException cause) {
            // Any I/O error, from writing or closing, is wrapped in TabGroupIoException.
            throw new TabGroupIoException(cause);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof WebTabGroupId) {
                final WebTabGroupId other = (WebTabGroupId) o;
                if (this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "WebTabGroupId(value=" + this.value + ")";
    }
}
