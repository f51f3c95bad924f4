package unnamed;

/**
 * A reference to a read-write property of a receiver, as Kotlin makes one: get reads it, set
 * writes it through setValue.
 */
public class PropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public PropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public void set(Object receiver, Object value) {
        setValue(receiver, value);
    }

    /** Writes the property; a reference that can't write it refuses. */
    public void setValue(Object receiver, Object value) {
        throw new UnsupportedOperationException(getName());
    }
}
