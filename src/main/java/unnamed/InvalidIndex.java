/*
 * A TypedItem whose shared instance is built with -1.
 */
package unnamed;

public final class InvalidIndex extends TypedItem {
    public static final InvalidIndex INVALID_INDEX_INSTANCE = new InvalidIndex(-1);

    public InvalidIndex(int i) {
        super(i);
    }
}
