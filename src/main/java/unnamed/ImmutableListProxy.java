package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;

public final class ImmutableListProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] items;

    /**
     * Java deserialization replaces this proxy with an ImmutableList copy of items. Guava rejects
     * null elements there.
     */
    public Object readResolve() {
        return ImmutableList.copyOf(this.items);
    }

    public ImmutableListProxy(Object[] items) {
        this.items = items;
    }
}
