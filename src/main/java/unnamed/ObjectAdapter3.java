package unnamed;

/**
 * The shape of ObjectAdapter that AutofillPromoHandler reads: one wrapped object, which each reader
 * casts to the type it needs.
 */
public final class ObjectAdapter3 {
    public Object wrapped;

    public ObjectAdapter3(Object value) {
        this.wrapped = value;
    }
}
