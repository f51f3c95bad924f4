/*
 * ResultHolderBase subtype that adds a label and a short code; the byte goes to super.
 */
package unnamed;

public final class TypedListItem extends ResultHolderBase implements TypedEntry {
    public String label;
    public short code;

    public TypedListItem(final byte b) {
        super(b);
    }
}
