/*
 * JsonField that holds a single final value and passes a fixed 2 and the given flag to its base
 * constructor.
 */
package unnamed;

public final class TaggedValue2 extends JsonField {
    public final Object value;

    public TaggedValue2(Object value, boolean flag) {
        super(2, flag);
        this.value = value;
    }
}
