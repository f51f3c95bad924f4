/*
 * Key that passes its caption unchanged to NamedKey2.
 */
package unnamed;

public final class IdentifierKey extends NamedKey2 {
    public IdentifierKey(String caption) {
        super(caption);
    }
}
