/*
 * Returns the object given at construction, even null, on every get call.
 */
package unnamed;

public final class ValueWrapper5 implements ValueProvider {
    public final Object value;

    public ValueWrapper5(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
