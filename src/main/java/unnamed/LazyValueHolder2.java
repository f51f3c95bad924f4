/*
 * Kind 0 stores a String and a byte array directly. Any other kind stores Kotlin Lazy values,
 * which are computed on first access and then cached. A field of the wrong type for its kind
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyValueHolder2 implements CapabilityStatePayload {
    public final byte kind;
    public Object text;
    public Object bytes;

    public LazyValueHolder2(byte b2) {
        this.kind = b2;
    }

    @Override
    public final String getText() {
        switch (this.kind) {
            case 0:
                return (String) this.text;
            default:
                return (String) ((Lazy) this.text).getValue();
        }
    }

    @Override
    public final byte[] getBytes() {
        switch (this.kind) {
            case 0:
                return (byte[]) this.bytes;
            default:
                return (byte[]) ((Lazy) this.bytes).getValue();
        }
    }
}
