/*
 * Holds a payload tagged with a byte type. Only type 0 has a MIME type,
 * "application/octet-stream"; mimeType returns null for every other type.
 */
package unnamed;

import java.io.Serializable;

public final class TypedPayload {
    public final byte type;
    public Serializable payload;

    public TypedPayload(byte type) {
        this.type = type;
    }

    public final String mimeType() {
        switch (type) {
            case 0:
                return "application/octet-stream";
            default:
                return null;
        }
    }
}
