/*
 * Builder that appends non-null elements and produces the smallest fitting immutable list: a
 * shared empty list, a single-element list, or a created list.
 */
package unnamed;

import java.util.Objects;

public class ListBuilder extends ImmutableBuilderBase {
    public ListBuilder(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public ImmutableBuilderBase add(Object obj) {
        return addElement(obj);
    }

    public ListBuilder addElement(Object obj) {
        // getClass on null throws NullPointerException, so null elements are rejected before
        // append.
        obj.getClass();
        append(obj);
        return this;
    }

    public ImmutableListOut build() {
        int i = this.count;
        if (i != 0) {
            Object[] objArr = this.elements;
            if (i != 1) {
                ImmutableListOut immutableListOutCreate = ImmutableListOut.create(i, objArr);
                // Count is reset to the created list's size and the builder sealed only on this
                // path. The empty and single-element paths leave both untouched.
                this.count = immutableListOutCreate.size();
                this.sealed = true;
                return immutableListOutCreate;
            }
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            int characteristics = ImmutableListOut.CHARACTERISTICS;
            return new SingletonList(obj);
        }
        int characteristics = ImmutableListOut.CHARACTERISTICS;
        return com.google.common.collect.d.i;
    }

    public ListBuilder combine(ListBuilder other) {
        Object[] objArr = other.elements;
        // Appends the other builder's first count stored elements to this one.
        appendAll(other.count, objArr);
        return this;
    }
}
