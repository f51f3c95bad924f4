/*
 * A mutable value and target paired with a byte tag fixed at construction.
 */
package unnamed;

public final class TaggedValue {
    public TagTarget target;
    public final byte tag;

    public Object value;


    public TaggedValue(byte tag) {
        this.tag = tag;
    }
}
