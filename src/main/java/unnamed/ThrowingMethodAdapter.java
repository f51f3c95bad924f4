/*
 * getValue runs prepare() and then always throws, since throwing null raises NullPointerException.
 */
package unnamed;

public final class ThrowingMethodAdapter extends ReflectedMember {
    @Override
    public final Object getValue() {
        prepare();
        throw null;
    }

    public ThrowingMethodAdapter(Class type, String name, String descriptor) {
        super(type, name, descriptor);
    }
}
