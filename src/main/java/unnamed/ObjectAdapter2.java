package unnamed;

/**
 * The shape of ObjectAdapter that AutofillPromoHandler reads: one wrapped object, which each reader
 * casts to the type it needs.
 */
public final class ObjectAdapter2 {
    public Object wrapped;

    public ObjectAdapter2(Object value) {
        this.wrapped = value;
    }
}
