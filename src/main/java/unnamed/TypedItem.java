/*
 * Base for items that carry an integer kind fixed at construction.
 */
package unnamed;

public abstract class TypedItem {
    public final int kind;

    public TypedItem(int type) {
        super();
        this.kind = type;
    }
}
