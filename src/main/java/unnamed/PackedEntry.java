/*
 * BaseEntry that narrows v1 to a byte and v3 to a short, so 300 passed as kind becomes 44.
 */
package unnamed;

public abstract class PackedEntry extends BaseEntry {
    public final byte kind;
    public final int size;
    public final short flags;

    public PackedEntry(String s, int v, int v1, int v2, int v3) {
        super(s, v);
        this.kind = (byte)v1;
        this.size = v2;
        this.flags = (short)v3;
    }
}
